package config;

import app.ads.AdManager;

/**
 * The game's settings; the last one made is instance.
 */
public class GameSettings extends AdManager {
    public static GameSettings instance;

    public GameSettings() {
        instance = this;
    }
}
