/*
 * Data holder for one ranking row: a vehicle with its level, plus the player, damage and win value
 * recorded for it.
 */
package com.brilenix.STDWeb.bo;

public class VehicleRank {
    private int id;
    private String vehicle;
    private String vehicleLevel;
    private String player;
    /**
     * Primitive int, so it reads 0 when never set, never null.
     */
    private int damage;
    /**
     * Free text rather than a boolean; RankTest stores values such as win3000.
     */
    private String isWin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getVehicleLevel() {
        return vehicleLevel;
    }

    public void setVehicleLevel(String vehicleLevel) {
        this.vehicleLevel = vehicleLevel;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public String getIsWin() {
        return isWin;
    }

    public void setIsWin(String isWin) {
        this.isWin = isWin;
    }
}
