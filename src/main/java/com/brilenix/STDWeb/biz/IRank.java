/*
 * Vehicle ranking operations: two level-filtered rank reads, and admin writes (add or delete a
 * vehicle, record a rank) that each take uid and pwd.
 */
package com.brilenix.STDWeb.biz;

import org.springframework.stereotype.Service;

@Service
public interface IRank {
    /**
     * The level value filters which vehicles' rankings are returned.
     */
    public String getAsiaRank(String level);
    public String getChinaRank(String level);
    public String addVehicle(int uid, String pwd, String vehicleName, String vehicleLevel);
    public String deleteVehicle(int uid, String pwd, int vid);
    public String setRank(int uid, String pwd, int vid, String player, String server, int damage, String isWin);
}
