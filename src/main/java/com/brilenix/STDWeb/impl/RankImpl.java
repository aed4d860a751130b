/*
 * Reads and changes vehicle rankings, which are kept separately for an Asia server and a China
 * server. Reads take a level and return that server's matching list as JSON. Writes first verify
 * the admin id and password, then answer with a RankResult name. Adding a vehicle records only its
 * name and level, deleting removes it from both server rankings, and setting a rank writes the
 * player, damage and win flag to whichever server the server string names.
 */
package com.brilenix.STDWeb.impl;

import com.brilenix.STDWeb.biz.IRank;
import com.brilenix.STDWeb.bo.AdminBasic;
import com.brilenix.STDWeb.bo.VehicleRank;
import com.brilenix.STDWeb.helper.JsonHelper;
import com.brilenix.STDWeb.mapper.IAdminMapper;
import com.brilenix.STDWeb.mapper.IRankMapper;
import com.brilenix.STDWeb.type.RankResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RankImpl implements IRank {
    /**
     * 实现车辆排行操作的业务逻辑类（本组件操作所有排行榜数据的逻辑均在此实现）
     */
    @Autowired
    private IRankMapper rankMapper;
    @Autowired
    private IAdminMapper adminMapper;

    @Override
    public String getAsiaRank(String level) {
        // The Asia and China reads have the same shape; only the mapper method differs.
        List<VehicleRank> vehicleRankList = rankMapper.getAsiaRank(level);
        return JsonHelper.jsonToString(vehicleRankList);
    }

    @Override
    public String getChinaRank(String level) {
        List<VehicleRank> vehicleRankList = rankMapper.getChinaRank(level);
        return JsonHelper.jsonToString(vehicleRankList);
    }

    /**
     * Any admin whose credentials pass may add a vehicle; unlike articles and novels, there is no
     * ownership check.
     */
    @Override
    public String addVehicle(int adminId, String pwd, String vehicle, String level) {
        //验证用户合法性
        AdminBasic verityResult = adminMapper.verifyAdmin(adminId, pwd);
        if (verityResult == null){
            //状态码：账号不存在(密码错误)
            return RankResult.VEHICLE_ADD_FAILED.toString();
        }else {
            rankMapper.addVehicle(vehicle, level);
            return RankResult.VEHICLE_ADD_SUCCESS.toString();
        }
    }

    @Override
    public String deleteVehicle(int adminId, String pwd, int vehicleId) {
        //验证用户合法性
        AdminBasic verityResult = adminMapper.verifyAdmin(adminId, pwd);
        // When the credentials pass, the vehicle id is deleted from the Asia ranking and then from
        // the China ranking, so it leaves both.
        if (verityResult == null){
            //状态码：账号不存在(密码错误)
            return RankResult.VEHICLE_DELETE_FAILED.toString();
        }else {
            //删除亚洲车辆排行
            rankMapper.deleteVehicleAsia(vehicleId);
            //删除大陆车辆排行
            rankMapper.deleteVehicleChina(vehicleId);
            return RankResult.VEHICLE_DELETE_SUCCESS.toString();
        }
    }

    @Override
    public String setRank(int adminId, String pwd, int vehicleId, String player, String server, int damage, String isWin) {
        //验证用户合法性
        AdminBasic verityResult = adminMapper.verifyAdmin(adminId, pwd);
        if (verityResult == null){
            //状态码：账号不存在(密码错误)
            return RankResult.RANK_SET_FAILED.toString();
        }else {
            String strResult = "";
            // Server names must match exactly, as "Asia" or "China". Any other value, even "asia",
            // falls through to the failure branch without writing anything.
            if(server.equals("Asia")){
                // Damage and isWin are passed on unchanged, and isWin stays a string.
                rankMapper.setAsiaVehicle(vehicleId, player, damage, isWin);
                strResult = RankResult.RANK_SET_SUCCESS.toString();
            } else if(server.equals("China")){
                rankMapper.setChinaVehicle(vehicleId, player, damage, isWin);
                strResult = RankResult.RANK_SET_SUCCESS.toString();
            } else {
                //服务器不可识别
                strResult = RankResult.RANK_SET_FAILED.toString();
            }
            return strResult;
        }
    }
}
