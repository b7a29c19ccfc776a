/*
 * Static fields hold settings shared across the process: AndroidLauncher fills them from
 * preferences, and ParticleRender reads the particle id and counter switch.
 */
package com.velmerex.drop.psi;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class RequestCodes {

	public static int backgroundId = 0, particleId = 0, radii = 2, displacement = -40;
	public static boolean fps_on_off = false, particles_on_off = true,waterTailSettings = false, sound = true;
	public static Vector2 touchPoint = new Vector2();
	public static Rectangle touchRect = new Rectangle();

}
