/*
 * Exposes vehicle-ranking operations over POST, forwarding each call to the RankImpl bean and
 * returning its String. The two rank reads take only a level, while the admin routes under
 * /admin/rankManage forward adminId and pwd along with their data.
 */
package com.brilenix.STDWeb.controller;

import com.brilenix.STDWeb.impl.RankImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RankCl {
    @Autowired
    private RankImpl rank;
    //获取排名
    @RequestMapping(value = "/getAsiaRank", method = RequestMethod.POST)
    public String getAsiaRank(String level) {
        return rank.getAsiaRank(level);
    }

    @RequestMapping(value = "/getChinaRank", method = RequestMethod.POST)
    public String getChinaRank(String level) {
        return rank.getChinaRank(level);
    }
    //添加车辆
    @Transactional
    @RequestMapping(value = "/admin/rankManage/addVehicle", method = RequestMethod.POST)
    public String addVehicle(int adminId, String pwd, String vehicle, String level) {
        // Request names map onto the service's parameters: adminId becomes uid, vehicle becomes
        // vehicleName and level becomes vehicleLevel; add and delete run inside a transaction that
        // Spring opens around the call.
        return rank.addVehicle(adminId, pwd, vehicle, level);
    }
    //删除车辆
    @Transactional
    @RequestMapping(value = "/admin/rankManage/deleteVehicle", method = RequestMethod.POST)
    public String deleteVehicle(int adminId, String pwd, int vehicleId) {
        return rank.deleteVehicle(adminId, pwd, vehicleId);
    }

    /**
     * damage is a primitive int, so a request without it or with a non-integer value fails before
     * setRank runs, while isWin stays a String.
     */
    @RequestMapping(value = "/admin/rankManage/setRank", method = RequestMethod.POST)
    public String setRank(int adminId, String pwd, int vehicleId, String player, String server, int damage, String isWin) {
        return rank.setRank(adminId, pwd, vehicleId, player, server, damage, isWin);
    }
}
