/*
 * Room data access over the following table: lists all rows, deletes given entities by primary
 * key, and fetches one by _id, yielding null when absent.
 */
package me.dorvira.dorvira.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import java.util.List;

import me.dorvira.dorvira.rest.objects.Following;

@Dao
public interface FollowDao {

  @Query("SELECT * FROM following")
  public List<Following> getFollowings();

  @Delete
  void removeFollowing(Following ...users);

  @Query("Select * From following WHERE _id = :userId")
  Following getFollowData(String userId);
}
