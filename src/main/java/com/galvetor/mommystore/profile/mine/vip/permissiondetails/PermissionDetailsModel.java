package com.galvetor.mommystore.profile.mine.vip.permissiondetails;

/**
 * des:权益详情
 */
public class PermissionDetailsModel implements PermissionDetailsContract.Model {
}
