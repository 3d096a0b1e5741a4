/*
 * Read-only verification status and the stored identity details. Every getter replaces null with a
 * default, so display code never receives null.
 */
package com.zenvivex.ynyn.bean;

/**
 * 实名认证状态: auth_type "0" none, "1" identity card, "2" passport under review, "3" passport passed
 */
public class RealAuthResult {
    private String auth_type;
    private String real_name;
    private String sur_name;
    private String name;
    private String id_number;
    private String expire_date;
    private String just_key;

    public String getAuth_type() {
        // Defaults to "0" rather than "", so a missing status reads as "none" under the class
        // note's mapping.
        return auth_type == null ? "0" : auth_type;
    }

    public String getReal_name() {
        return real_name == null ? "" : real_name;
    }

    public String getSur_name() {
        return sur_name == null ? "" : sur_name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getId_number() {
        return id_number == null ? "" : id_number;
    }

    public String getExpire_date() {
        return expire_date == null ? "" : expire_date;
    }

    public String getJust_key() {
        return just_key == null ? "" : just_key;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so nulls show as null here even though the getters return
        // defaults. sur_name, name, expire_date and just_key are omitted.
        return "RealAuthResult{auth_type='" + auth_type + "', real_name='" + real_name + "', id_number='" + id_number + "'}";
    }
}
