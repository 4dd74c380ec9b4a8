/*
 * Empty model for the detail screen; it makes no requests.
 */
package com.galvetor.mommystore.profile.mine.message.messagedetails;

public class MessageDetailsModel implements MessageDetailsContract.Model {
}
