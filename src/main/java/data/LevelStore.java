package data;

import dao.GameDataDao;

/** The level store: the DAO that saves the games. */
public final class LevelStore {
    public final GameDataDao dao;

    public LevelStore(GameDataDao dao) {
        this.dao = dao;
    }
}
