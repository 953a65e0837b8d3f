/*
 * Builds and reads auction-group filter criteria whose value is a comma-separated string of
 * GroupType codes. create(positions) turns GroupType ordinals into one such string and adds
 * RESIDENTIAL and NON_BANK_OWNED codes in paired cases. createForSegment turns a value back into
 * constant names. getAuctionPosition and getAuctionType convert between codes and ordinals, so the
 * order of the GroupType constants is part of the contract between these methods.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.UtilityHelpers;

public class GroupCriteriaType {
	private final String name = "Groups/Group_AuctionType";
	public String value;

	public GroupCriteriaType() {
	}

	public GroupCriteriaType(String type) {
		this.value = type;
	}

	/**
	 * Each position is a GroupType ordinal; one out of range throws
	 * ArrayIndexOutOfBoundsException. Example: [4] gives "1,3922,1,3923", and [6] gives
	 * "1,3923,1,3923,1,3922". The result always holds exactly one element.
	 */
	public static ArrayList<GroupCriteriaType> create(List<Integer> positions) {
		ArrayList<GroupCriteriaType> groupCriteriaTypes = Lists.newArrayList();
		String auctionGroupType = "";
		boolean isResidentialAdded = false;
		boolean isNonBankAdded = false;

		//Auction groupType + comma(,)
		for(int index : positions) {
			GroupType groupType = GroupType.values()[index];

			if(groupType == GroupType.RESIDENTIAL) {
				isResidentialAdded = true;
			}

			//Add the groupType
			StringBuilder builder = UtilityHelpers.newBuilderWith(auctionGroupType);
			auctionGroupType = builder.append(groupType.getValue())
					.append(",")
					.toString();

			//Add additional Residential("1,3923") if Non-Bank is present in selected filters
			if(groupType == GroupType.NON_BANK_OWNED) {
				// The residential code goes right after the non-bank code, and the flag stops the
				// block below from adding both codes again.
				builder = UtilityHelpers.newBuilderWith(auctionGroupType);
				auctionGroupType = builder.append(GroupType.RESIDENTIAL.getValue())
						.append(',')
						.toString();
				isNonBankAdded = true;
			}
		}

		//Add additional Residential("1,3923") and Non-Bank Owned("1,3922") if only Residential is present in selected filters
		if(isResidentialAdded && !isNonBankAdded) {
			StringBuilder builder = UtilityHelpers.newBuilderWith(auctionGroupType);
			auctionGroupType = builder.append(GroupType.RESIDENTIAL.getValue())
					.append(',')
					.toString();
			builder = UtilityHelpers.newBuilderWith(auctionGroupType);
			auctionGroupType = builder.append(GroupType.NON_BANK_OWNED.getValue())
					.append(',')
					.toString();
		}

		// Every code is non-empty, so the string is empty only when positions is empty; then the
		// single element is null, which createForSegment turns into null.
		if(auctionGroupType.length() > 0) {
			// Drop the trailing comma
			auctionGroupType = auctionGroupType.substring(0, auctionGroupType.length() - 1);
			groupCriteriaTypes.add(new GroupCriteriaType(auctionGroupType));
		} else {
			groupCriteriaTypes.add(null);
		}

		return groupCriteriaTypes;
	}

	/**
	 * Wraps each string as it is, one criteria per argument, without checking it against
	 * GroupType.
	 */
	public static ArrayList<GroupCriteriaType> create(String... auctionTypes) {
		ArrayList<GroupCriteriaType> groupCriteriaTypes = Lists.newArrayList();
		for(String auctionType : auctionTypes) {
			groupCriteriaTypes.add(new GroupCriteriaType(auctionType));
		}
		return groupCriteriaTypes;
	}

	/**
	 * The value must be non-null, or the equals call below throws. Each constant whose code, with
	 * spaces removed, occurs anywhere in the value adds its name, in enum order. Example:
	 * "1,3922,1,3923" gives "NON_BANK_OWNED,RESIDENTIAL".
	 */
	public static String createForSegment(GroupCriteriaType auctionType) {

		if(auctionType == null) {
			return null;
		}

		StringBuilder auctionGroupType = new StringBuilder();

		if(auctionType.value.equals(GroupType.ALL_AUCTIONS.getValue())) {
			return GroupType.ALL_AUCTIONS.toString();
		}

		for(GroupType groupType : GroupType.values()) {
			String type = groupType.getValue()
					.replace(" ", "");
			if(auctionType.value.contains(type)) {
				auctionGroupType.append(groupType.toString() + ",");
			}
		}


		// When no code matches, the result is an empty string, not null.
		if(auctionGroupType.length() == 0) {
			return auctionGroupType.toString();
		}

		return auctionGroupType.substring(0, auctionGroupType.length() - 1);
	}

	/**
	 * Returns the ordinal of the group whose value equals the input, else of the first group whose
	 * value contains it. When nothing matches, it returns 0, which is also BANK_OWNED's ordinal.
	 */
	public static int getAuctionPosition(String auctionType) {
		for(GroupType groupType : GroupType.values()) {
			if(groupType.getValue()
					.equalsIgnoreCase(auctionType)) {
				return groupType.ordinal();
			}
		}
		// This pass finds codes that contain the input, e.g. "3917" gives BANK_OWNED (0), while
		// "3923" gives ALL_AUCTIONS (5) before RESIDENTIAL, because ALL_AUCTIONS comes first in
		// the enum.
		for(GroupType groupType : GroupType.values()) {
			if(groupType.getValue()
					.equalsIgnoreCase(auctionType) || groupType.getValue()
					.contains(auctionType)) {
				return groupType.ordinal();
			}
		}
		return 0;
	}

	/**
	 * Takes an ordinal and returns that constant's code, the reverse of getAuctionPosition for
	 * exact codes.
	 */
	public static String getAuctionType(int index) {
		GroupType groupType = GroupType.values()[index];
		return groupType.getValue();

	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public enum GroupType {
		@SerializedName("1,3913")
		BANK_OWNED("1,3913,3917"),
		@SerializedName("1,3914")
		SHORT_SALE("1,3914"),
		@SerializedName("1,3915")
		FORECLOSURE("1,3915"),
		@SerializedName("1,3916")
		NEWLY_FORECLOSED("1,3916"),
		@SerializedName("1,3922")
		NON_BANK_OWNED("1,3922"),
		@SerializedName("1,3913,3916,3917,1,3914,1,3915,1,3916,1,3922,1,3923")
		ALL_AUCTIONS(
				"1,3913,3916,3917,1,3914,1,3915,1,3916,1,3922,1,3923"),
		@SerializedName("1,3923")
		RESIDENTIAL("1,3923");

		public String value;

		GroupType(String value) {
			this.value = value;
		}

		/**
		 * Compares constant names, not codes, and is case-sensitive.
		 */
		public static boolean containsValue(String value) {
			for(GroupType auctionGroup : GroupType.values()) {
				if(auctionGroup.name()
						.equals(value)) {
					return true;
				}
			}
			return false;
		}

		public static GroupType getGroupType(String value) {
			// valueOf throws IllegalArgumentException on an unknown name; getGroupTypeFromName
			// below ignores case and returns null instead.
			return GroupType.valueOf(value);
		}


		public static GroupType getGroupTypeFromName(String name) {
			for(GroupType auctionGroup : GroupType.values()) {
				if(auctionGroup.name()
						.equalsIgnoreCase(name)) {
					return auctionGroup;
				}
			}
			return null;
		}

		public int getTotalCount() {
			// With the seven constants declared here this returns 5.
			int count = GroupType.values().length;
			return count - 2;
		}

		public String getValue() {
			return value;
		}
	}

}
