/*
 * Declares the MyBatis operations for vehicle rankings held as separate Asia and China lists. Each
 * list is read filtered by a vehicle level string and edited by vehicle id.
 */
package com.brilenix.STDWeb.mapper;

import com.brilenix.STDWeb.bo.VehicleRank;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface IRankMapper {
    /* ==========实时表现评选页面=========== */
    List<VehicleRank> getAsiaRank(String vehicleLevel);
    List<VehicleRank> getChinaRank(String vehicleLevel);
    /* ==========实时表现编辑页面=========== */
    /* 新增车辆 */
    void addVehicle(@Param("vehicle") String vehicle, @Param("vehicleLevel") String vehicleLevel);
    /* 删除车辆*/
    void deleteVehicleAsia(int id);
    void deleteVehicleChina(int id);
    /* 编辑车辆 */
    void setAsiaVehicle(@Param("vehicleId") int id,
                         @Param("player") String player,
                         @Param("damage") int score,
                         @Param("isWin") String isWin);
    /**
     * The Java parameter score is bound under the name damage, so the mapped SQL sees it as
     * damage, as in setAsiaVehicle.
     */
    void setChinaVehicle(@Param("vehicleId") int id,
                         @Param("player") String player,
                         @Param("damage") int score,
                         @Param("isWin") String isWin);
}
