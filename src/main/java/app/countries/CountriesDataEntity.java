/*
 * Holds one country's data record in public final fields that are set once in the constructor.
 * equals and hashCode both work from every one of those fields, so records compare by content and
 * can be used as hash keys, and toString prints them all.
 */
package app.countries;

import support.Checks;

public final class CountriesDataEntity {
    /**
     * Identifies this record itself, separately from countryId; both ids are primitive ints, so
     * they are never null and equals compares them with ==.
     */
    public final int entityId;

    public final int countryId;

    public final String flagPath, countryCodes;

    /**
     * Boxed so a record can have no capital or continent; hashCode turns a null here into 0.
     */
    public final Integer capitalId, continentId;

    /**
     * Stored as text rather than as a number, so equals and hashCode treat it as a string.
     */
    public final String population;

    public final Integer totalArea;

    /**
     * Optional descriptive text fields; hashCode guards each one against null and adds 0 for it.
     */
    public final String highestPoint, lowestPoint, coin, callCode, tld, neighborCountries;

    /**
     * Copies each argument into its field as given, with no checks, so nulls or empty strings
     * passed in are kept.
     */
    public CountriesDataEntity(
            final int entityId, final int countryId, final String flagPath,
            final String countryCodes, final Integer capitalId, final Integer continentId,
            final String population, final Integer totalArea, final String highestPoint,
            final String lowestPoint, final String coin, final String callCode, final String tld,
            final String neighborCountries
    ) {
        this.entityId = entityId;
        this.countryId = countryId;
        this.flagPath = flagPath;
        this.countryCodes = countryCodes;
        this.capitalId = capitalId;
        this.continentId = continentId;
        this.population = population;
        this.totalArea = totalArea;
        this.highestPoint = highestPoint;
        this.lowestPoint = lowestPoint;
        this.coin = coin;
        this.callCode = callCode;
        this.tld = tld;
        this.neighborCountries = neighborCountries;
    }

    @Override
    public final String toString() {
        // Labels entityId as id in the output, while every other field appears under its own name.
        return "CountriesDataEntity(id=" + this.entityId + ", countryId=" + this.countryId + ", flagPath=" + this.flagPath + ", countryCodes=" + this.countryCodes + ", capitalId=" + this.capitalId + ", continentId=" + this.continentId + ", population=" + this.population + ", totalArea=" + this.totalArea + ", highestPoint=" + this.highestPoint + ", lowestPoint=" + this.lowestPoint + ", coin=" + this.coin + ", callCode=" + this.callCode + ", tld=" + this.tld + ", neighborCountries=" + this.neighborCountries + ")";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false before the cast is reached.
        if (!(other instanceof CountriesDataEntity)) return false;
        else {
            final CountriesDataEntity otherEntity = (CountriesDataEntity) other;
            // Fields are compared in declaration order and the first mismatch returns false; true
            // is returned only when all fourteen fields match.
            if (this.entityId != otherEntity.entityId) return false;
            else if (this.countryId != otherEntity.countryId) return false;
            else if (!Checks.areEqual(this.flagPath, otherEntity.flagPath)) return false;
            else if (!Checks.areEqual(this.countryCodes, otherEntity.countryCodes)) return false;
            else if (!Checks.areEqual(this.capitalId, otherEntity.capitalId)) return false;
            else if (!Checks.areEqual(this.continentId, otherEntity.continentId)) return false;
            else if (!Checks.areEqual(this.population, otherEntity.population)) return false;
            else if (!Checks.areEqual(this.totalArea, otherEntity.totalArea)) return false;
            else if (!Checks.areEqual(this.highestPoint, otherEntity.highestPoint)) return false;
            else if (!Checks.areEqual(this.lowestPoint, otherEntity.lowestPoint)) return false;
            else if (!Checks.areEqual(this.coin, otherEntity.coin)) return false;
            else if (!Checks.areEqual(this.callCode, otherEntity.callCode)) return false;
            else if (!Checks.areEqual(this.tld, otherEntity.tld)) return false;
            else if (!Checks.areEqual(this.neighborCountries, otherEntity.neighborCountries)) return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Builds a polynomial hash with multiplier 31. For entityId 1 and countryId 2 the seed is
        // 1*31+2 = 33, then each later field multiplies the running value by 31 and adds its own
        // hash. Int overflow wraps silently.
        int result = this.entityId * 31 + this.countryId;
        result = result * 31 + this.flagPath.hashCode();
        result = result * 31 + this.countryCodes.hashCode();
        result = result * 31 + (this.capitalId == null ? 0 : this.capitalId.hashCode());
        result = result * 31 + (this.continentId == null ? 0 : this.continentId.hashCode());
        result = result * 31 + this.population.hashCode();
        result = result * 31 + (this.totalArea == null ? 0 : this.totalArea.hashCode());
        result = result * 31 + (this.highestPoint == null ? 0 : this.highestPoint.hashCode());
        result = result * 31 + (this.lowestPoint == null ? 0 : this.lowestPoint.hashCode());
        result = result * 31 + (this.coin == null ? 0 : this.coin.hashCode());
        result = result * 31 + (this.callCode == null ? 0 : this.callCode.hashCode());
        result = result * 31 + (this.tld == null ? 0 : this.tld.hashCode());
        result = result * 31 + (this.neighborCountries == null ? 0 : this.neighborCountries.hashCode());
        return result;
    }
}
