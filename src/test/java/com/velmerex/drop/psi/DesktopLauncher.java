/*
 * Runs the given listener in a 480x800 LWJGL3 window at most 60 frames per second; main runs a
 * plain App, while tests pass their own subclasses.
 */
package com.velmerex.drop.psi;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Opens App in a 480x800 desktop window, where a mouse press is the touch.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		start(new App());
	}

	static void start(ApplicationListener listener) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(480, 800);
		config.setForegroundFPS(60);
		// This constructor runs the main loop and returns only once the application exits.
		new Lwjgl3Application(listener, config);
	}

}
