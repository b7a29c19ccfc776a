/*
 * Draws a loaded particle effect in a fixed 480-unit-wide world view, moving it to the touch point
 * each frame and optionally drawing a frames-per-second counter. The constructor builds the
 * camera, batch, effect, particle image and font. render runs once per frame. It reads the shared
 * RequestCodes settings for the particle image and the counter switch, and dispose releases the
 * effect, font and batch.
 */
package com.velmerex.drop.psi;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class ParticleRender implements Disposable{

	private BitmapFont font;
	private OrthographicCamera camera;
	float fps_position = 0;
	Vector2 viewport = new Vector2(480, 800);
	private Vector3 touch = new Vector3();
	private ParticleEffect effect = new ParticleEffect();
	private SpriteBatch batcher;
	private float delta;

	public ParticleRender() {
		// Height keeps the screen's aspect ratio at a width of 480, e.g. a 1080x1920 screen gives
		// 480*1920/1080 = 853.33 world units.
		viewport.y = viewport.x * Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
		camera = new OrthographicCamera(viewport.x, viewport.y);
		// Centring the camera on half the viewport puts world (0,0) at the bottom-left corner.
		camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
		batcher = new SpriteBatch();
		effect.load(Gdx.files.internal("data/bhokaal.p"), Gdx.files.internal("data"));
		// Must follow load, because the emitters whose sprites are replaced only exist once the
		// effect file is read.
		updateImage(RequestCodes.particleId);
		loadFont();
		// Text height is kept so the counter can be drawn that far below the top edge.
		fps_position = new GlyphLayout(font, "FPS : 60").height;
	}

	public void render(GL20 gl) {
		camera.update();
		batcher.setProjectionMatrix(camera.combined);
		delta = Gdx.graphics.getDeltaTime();
		batcher.enableBlending();
		batcher.begin();
		effect.draw(batcher, delta);
		batcher.end();
		if (Gdx.input.isTouched()) {
			// A finished effect is restarted only when a new touch arrives.
			if (effect.isComplete()) {
				effect.reset();
			}
			// Unproject turns screen pixels (y pointing down) into world coordinates for the
			// effect.
			camera.unproject(touch.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			effect.setPosition(touch.x, touch.y);
		} else {
			// Park the effect off-screen while nothing is touched
			effect.setPosition(-1000, -1000);
		}
		// The counter is drawn in its own begin/end pass, after the effect, so it sits on top.
		if (RequestCodes.fps_on_off)
			renderFPS();
	}

	private void renderFPS() {
		batcher.begin();
		font.draw(batcher, "FPS : " + Gdx.graphics.getFramesPerSecond(), 10, camera.viewportHeight - fps_position);
		batcher.end();
	}

	public void updateImage(int id) {
		// The path comes from the id, e.g. id 3 loads "data/particles/s3.png"; one sprite is
		// shared by every emitter.
		Sprite img = new Sprite(new Texture("data/particles/s" + id + ".png"));
		for (ParticleEmitter p : effect.getEmitters()) {
			// Releases the texture behind each emitter's current first sprite before the new one
			// replaces it.
			p.getSprites().first().getTexture().dispose();
			p.setSprites(Array.with(img));
		}
	}

	private void loadFont() {
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/font.TTF"));
		FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// Integer maths scales size with aspect, e.g. 15*1920/1080 = 26 on a 1080x1920 screen.
		params.size = 15 * Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
		params.color = Color.WHITE;
		params.borderColor = Color.BLACK;
		// Only these glyphs are generated, so other characters cannot be drawn with this font.
		params.characters = "FPS0123456789:";
		params.borderWidth = 2;
		params.minFilter = Texture.TextureFilter.Linear;
		params.magFilter = Texture.TextureFilter.Linear;
		font = generator.generateFont(params);
		// The generator is no longer needed once the font is built.
		generator.dispose();
	}

	@Override
	public void dispose() {
		effect.dispose();
		font.dispose();
		batcher.dispose();
	}

}
