// Stand-in for Baidu location's BDLocation (com.baidu.location), which no registry serves: one fix, read from
// the setting "mommystore.location" (a system property, "latitude,longitude,city,street"), by default a
// point in central Beijing. Its type is 161, a successful network fix.
package com.baidu.location;

public class BDLocation {
    private final double latitude, longitude;
    private final String city, street;

    BDLocation() {
        String[] s = System.getProperty("mommystore.location", "39.9087,116.3975,北京市,东长安街").split(",");
        latitude = Double.parseDouble(s[0]);
        longitude = Double.parseDouble(s[1]);
        city = s[2];
        street = s.length > 3 ? s[3] : "";
    }

    public int getLocType() {
        return 161;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    /** The accuracy in metres: the setting is taken as exact. */
    public float getRadius() {
        return 0f;
    }
}
