// Stand-in for the Baidu location SDK's fix: read from the system properties location.province, .city,
// .district, .address, .latitude and .longitude (defaults: a site of the server stand-in's seed data).
package com.baidu.location;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BDLocation {
    private final String province = System.getProperty("location.province", "浙江省");
    private final String city = System.getProperty("location.city", "杭州市");
    private final String district = System.getProperty("location.district", "西湖区");
    private final String address = System.getProperty("location.address", "浙江省杭州市西湖区文三路90号");
    private final double latitude = Double.parseDouble(System.getProperty("location.latitude", "30.2799"));
    private final double longitude = Double.parseDouble(System.getProperty("location.longitude", "120.1363"));
    private final String street, streetNumber;

    public BDLocation() {
        String rest = address;
        for (String s : new String[]{province, city, district}) {
            if (rest.startsWith(s)) rest = rest.substring(s.length());
        }
        // The SDK reports street and number with the fix; here they are cut from the address text,
        // 文三路90号 giving 文三路 and 90号.
        Matcher m = Pattern.compile("(.*?)(\\d+号)").matcher(rest);
        boolean numbered = m.matches();
        street = numbered ? m.group(1) : rest;
        streetNumber = numbered ? m.group(2) : "";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    // 161: a network fix
    public int getLocType() {
        return 161;
    }

    public String getCountry() {
        // Fixed here, unlike the SDK, which gives the fix's country.
        return "中国";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public Address getAddress() {
        return new Address(address);
    }
}
