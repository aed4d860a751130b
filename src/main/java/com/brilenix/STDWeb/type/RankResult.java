/*
 * Success and failure outcomes for adding or deleting vehicles and setting ranks.
 */
package com.brilenix.STDWeb.type;

public enum RankResult {
    VEHICLE_ADD_SUCCESS,
    VEHICLE_ADD_FAILED,
    VEHICLE_DELETE_SUCCESS,
    VEHICLE_DELETE_FAILED,
    RANK_SET_SUCCESS,
    RANK_SET_FAILED,
}
