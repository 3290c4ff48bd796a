package com.fenveren.geographygame.data.database_data;

import b1.p_2;

import dao.GeographyDao;

/**
 * Database holding the capitals, continents, countries and countries_data tables. The subclass
 * supplies the DAO.
 */
public abstract class DatabaseData extends p_2 {
    public abstract GeographyDao getGeographyDao();
}
