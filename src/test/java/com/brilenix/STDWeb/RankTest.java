/*
 * Exercises the vehicle ranking endpoints: adding and deleting vehicles, setting a player's result
 * for the Asia or China server, and reading each server's ranking for one level. All writes go as
 * Alice, so only her password is accepted.
 */
package com.brilenix.STDWeb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class RankTest extends ApiTestBase {

    private String addVehicle(String pwd, String vehicle, String level) throws Exception {
        return post("/admin/rankManage/addVehicle", "adminId", ALICE, "pwd", pwd, "vehicle", vehicle, "level", level);
    }

    private String setRank(String pwd, int vehicleId, String server, int damage) throws Exception {
        // The player and win values are built from the damage, so each row traces back to the call
        // that set it; for example, damage 3000 gives p3000 and win3000.
        return post("/admin/rankManage/setRank", "adminId", ALICE, "pwd", pwd, "vehicleId", vehicleId,
                "player", "p" + damage, "server", server, "damage", damage, "isWin", "win" + damage);
    }

    @Test
    void addedVehicleShowsInBothRankingsOfItsLevelOnly() throws Exception {
        assertEquals("VEHICLE_ADD_SUCCESS", addVehicle("pwdA", "Tiger", "8"));
        assertEquals("VEHICLE_ADD_SUCCESS", addVehicle("pwdA", "T-34", "6"));
        // Bob's password given for Alice's id is refused.
        assertEquals("VEHICLE_ADD_FAILED", addVehicle("pwdB", "Panther", "8"));

        for (String url : new String[]{"/getAsiaRank", "/getChinaRank"}) {
            // Each ranking filters by level: level 8 holds only Tiger and level 6 only T-34.
            JsonNode rank = json(url, "level", "8");
            assertEquals(1, rank.size());
            assertEquals("Tiger", rank.get(0).get("vehicle").asText());
            assertEquals("T-34", json(url, "level", "6").get(0).get("vehicle").asText());
        }
    }

    @Test
    void settingOneServerLeavesTheOtherUnchanged() throws Exception {
        addVehicle("pwdA", "Tiger", "8");
        addVehicle("pwdA", "Panther", "8");
        assertEquals("RANK_SET_SUCCESS", setRank("pwdA", 1, "Asia", 3000));
        assertEquals("RANK_SET_SUCCESS", setRank("pwdA", 2, "Asia", 5000));
        assertEquals("RANK_SET_SUCCESS", setRank("pwdA", 1, "China", 100));
        // A server other than Asia or China is refused, and so is a wrong password; with damage
        // 9999, either row would top Asia if it had been stored.
        assertEquals("RANK_SET_FAILED", setRank("pwdA", 1, "Europe", 9999));
        assertEquals("RANK_SET_FAILED", setRank("pwdB", 1, "Asia", 9999));

        JsonNode asia = json("/getAsiaRank", "level", "8");
        // Asia orders by damage, highest first, so Panther at 5000 comes before Tiger at 3000.
        assertEquals("Panther", asia.get(0).get("vehicle").asText());
        JsonNode tiger = asia.get(1);
        assertEquals("p3000", tiger.get("player").asText());
        assertEquals(3000, tiger.get("damage").asInt());
        assertEquals("win3000", tiger.get("isWin").asText());
        JsonNode china = json("/getChinaRank", "level", "8");
        assertEquals("Tiger", china.get(0).get("vehicle").asText());
        // China shows only Tiger's 100, so setting Asia did not touch China.
        assertEquals(100, china.get(0).get("damage").asInt());
        // Panther has no China result but is still listed; asInt reads 0 from either a 0 value or
        // a JSON null.
        assertEquals(0, china.get(1).get("damage").asInt());
    }

    @Test
    void deletedVehicleLeavesBothRankings() throws Exception {
        addVehicle("pwdA", "Tiger", "8");
        addVehicle("pwdA", "Panther", "8");
        assertEquals("VEHICLE_DELETE_FAILED", post("/admin/rankManage/deleteVehicle", "adminId", ALICE, "pwd", "x", "vehicleId", 1));
        // The refused delete leaves both vehicles in place.
        assertEquals(2, json("/getAsiaRank", "level", "8").size());

        assertEquals("VEHICLE_DELETE_SUCCESS", post("/admin/rankManage/deleteVehicle", "adminId", ALICE, "pwd", "pwdA", "vehicleId", 1));
        for (String url : new String[]{"/getAsiaRank", "/getChinaRank"}) {
            JsonNode rank = json(url, "level", "8");
            assertEquals(1, rank.size());
            assertEquals("Panther", rank.get(0).get("vehicle").asText());
        }
    }
}
