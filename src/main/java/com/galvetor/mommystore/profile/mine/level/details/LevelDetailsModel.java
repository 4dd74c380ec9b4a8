/*
 * Empty model for the level details screen; it holds no data.
 */
package com.galvetor.mommystore.profile.mine.level.details;

public class LevelDetailsModel implements LevelDetailsContract.Model {
}
