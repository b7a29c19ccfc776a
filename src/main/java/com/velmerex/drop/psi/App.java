/*
 * Clears every frame to opaque black, then has the ParticleRender built in create() draw over it
 * with the current GL context while RequestCodes.particles_on_off is set.
 */
package com.velmerex.drop.psi;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

/**
 * The libGDX listener that AndroidLauncher and Wallpaper run: it draws the particle effect.
 */
public class App extends ApplicationAdapter {

	ParticleRender render;

	@Override
	public void create() {
		render = new ParticleRender();
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The flag is read every frame, so a change made elsewhere shows on the next frame, and
		// the render object is kept even while drawing is off.
		if (RequestCodes.particles_on_off)
			render.render(Gdx.gl);
	}

	@Override
	public void dispose() {
		// A wallpaper service can end before its surface ever created the render.
		if (render != null)
			render.dispose();
	}

}
