package com.google.android.gms.internal.ads;

import dao.GameDataDao;

/** The level store: the DAO that saves the games. */
public final class pa {
    public final GameDataDao i;

    public pa(GameDataDao i) {
        this.i = i;
    }
}
