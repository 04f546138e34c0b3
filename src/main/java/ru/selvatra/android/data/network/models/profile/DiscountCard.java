/*
 * Holds a loyalty card that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. It carries the card's identity and image, its discount and bonus percents with their
 * prefixes, accumulated and confirmation sums with their periods, status text, extra info lines
 * and an optional NextLevelCard for the upgrade target. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order with matching types. A field added for JSON must
 * be added to both, or it is lost after a round trip through a Parcel.
 */
package ru.selvatra.android.data.network.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountCard implements Parcelable {

	@SerializedName("accumulated_period_finish")
	private String accumulatedPeriodFinish;
	@SerializedName("accumulated_period_start")
	private String accumulatedPeriodStart;
	@SerializedName("accumulated_sum")
	private float accumulatedSum;
	@SerializedName("bonus_percent")
	private int bonusPercent;
	@SerializedName("active_to")
	private String activeTo;
	@SerializedName("ciliegi_percent")
	private int ciliegiPercent;
	@SerializedName("ciliegi_percent_prefix")
	private String ciliegiPercentPrefix;
	@SerializedName("confirmation_date")
	private String confirmationDate;
	@SerializedName("additional_info")
	private List<String> additionalInfo;
	@SerializedName("confirmation_sum")
	private float confirmationSum;
	@SerializedName("family_card")
	private boolean isFamilyCard;
	@SerializedName("image")
	private String image;
	@SerializedName("name")
	private String name;
	@SerializedName("need_confirmation")
	private boolean needConfirmation;
	@SerializedName("next_level_card")
	private NextLevelCard nextLevelCard;
	@SerializedName("number")
	private String number;
	@SerializedName("percent")
	private int percent;
	/**
	 * Second source for the bonus percent, used by getBonusPercent only when bonus_percent is 0.
	 */
	@SerializedName("percent_bonus")
	private int percentBonus;
	@SerializedName("percent_prefix")
	private String percentPrefix;
	@SerializedName("remote_server_response_was_received")
	private boolean remoteServerResponseWasReceived;
	@SerializedName("reserved_bonus")
	private int reservedBonus;
	@SerializedName("status_text")
	private String statusText;
	@SerializedName("total_bonus")
	private int totalBonus;

	public String getAccumulatedPeriodFinish() {
		return accumulatedPeriodFinish;
	}

	public String getAccumulatedPeriodStart() {
		return accumulatedPeriodStart;
	}

	public float getAccumulatedSum() {
		return accumulatedSum;
	}

	public String getActiveTo() {
		return activeTo;
	}

	public List<String> getAdditionalInfo() {
		return additionalInfo;
	}

	/**
	 * Returns percent_bonus when bonus_percent is 0, so either JSON key can supply the value. For
	 * example, if bonus_percent is absent and percent_bonus is 5, the result is 5; if both are 0,
	 * the result is 0.
	 */
	public int getBonusPercent() {
		return bonusPercent == 0 ? percentBonus : bonusPercent;
	}

	public int getCiliegiPercent() {
		return ciliegiPercent;
	}

	public String getCiliegiPercentPrefix() {
		return ciliegiPercentPrefix;
	}

	public String getConfirmationDate() {
		return confirmationDate;
	}

	public float getConfirmationSum() {
		return confirmationSum;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public boolean isFamilyCard() {
		return isFamilyCard;
	}

	public boolean isNeedConfirmation() {
		return needConfirmation;
	}

	public NextLevelCard getNextLevelCard() {
		return nextLevelCard;
	}

	public String getNumber() {
		return number;
	}

	public int getPercent() {
		return percent;
	}

	public String getPercentPrefix() {
		return percentPrefix;
	}

	public boolean isRemoteServerResponseWasReceived() {
		return remoteServerResponseWasReceived;
	}

	public int getReservedBonus() {
		return reservedBonus;
	}

	public String getStatusText() {
		return statusText;
	}

	public int getTotalBonus() {
		return totalBonus;
	}

	/**
	 * Upgrade target shown with a card: the days and sum still needed, and the next card's name
	 * and image. It parcels its four fields in the same order it reads them.
	 */
	public static class NextLevelCard implements Parcelable {
		@SerializedName("days_for_upgrade")
		private String daysForUpgrade;
		@SerializedName("image")
		private String image;
		@SerializedName("name")
		private String name;
		@SerializedName("sum_for_upgrade")
		private float sumForUpgrade;

		/**
		 * Reads in the order writeToParcel writes: three strings, then the float.
		 */
		protected NextLevelCard(Parcel in) {
			daysForUpgrade = in.readString();
			image = in.readString();
			name = in.readString();
			sumForUpgrade = in.readFloat();
		}

		/**
		 * Android looks up this static CREATOR field to rebuild instances from a Parcel.
		 */
		public static final Creator<NextLevelCard> CREATOR = new Creator<NextLevelCard>() {
			@Override
			public NextLevelCard createFromParcel(Parcel in) {
				return new NextLevelCard(in);
			}

			@Override
			public NextLevelCard[] newArray(int size) {
				return new NextLevelCard[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(daysForUpgrade);
			dest.writeString(image);
			dest.writeString(name);
			dest.writeFloat(sumForUpgrade);
		}

		public String getDaysForUpgrade() {
			return daysForUpgrade;
		}

		public String getImage() {
			return image;
		}

		public String getName() {
			return name;
		}

		public float getSumForUpgrade() {
			return sumForUpgrade;
		}
	}

	/**
	 * Must match writeToParcel exactly, down to bonusPercent before percentBonus. A Parcel holds
	 * no field names, so one shifted read misreads every later value.
	 */
	protected DiscountCard(Parcel in) {
		accumulatedPeriodFinish = in.readString();
		accumulatedPeriodStart = in.readString();
		accumulatedSum = in.readFloat();
		activeTo = in.readString();
		// Pairs with writeStringList in writeToParcel.
		additionalInfo = in.createStringArrayList();
		bonusPercent = in.readInt();
		percentBonus = in.readInt();
		ciliegiPercent = in.readInt();
		ciliegiPercentPrefix = in.readString();
		confirmationDate = in.readString();
		confirmationSum = in.readFloat();
		image = in.readString();
		name = in.readString();
		// Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
		// back as true.
		isFamilyCard = in.readByte() != 0;
		needConfirmation = in.readByte() != 0;
		// Passes NextLevelCard's class loader so its CREATOR can be found; a null nextLevelCard
		// written by writeParcelable reads back as null.
		nextLevelCard = in.readParcelable(NextLevelCard.class.getClassLoader());
		number = in.readString();
		percent = in.readInt();
		percentPrefix = in.readString();
		remoteServerResponseWasReceived = in.readByte() != 0;
		reservedBonus = in.readInt();
		statusText = in.readString();
		totalBonus = in.readInt();
	}

	public static final Creator<DiscountCard> CREATOR = new Creator<DiscountCard>() {
		@Override
		public DiscountCard createFromParcel(Parcel in) {
			return new DiscountCard(in);
		}

		@Override
		public DiscountCard[] newArray(int size) {
			return new DiscountCard[size];
		}
	};

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes in the exact order the Parcel constructor reads, so keep both in step whenever fields
	 * change.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(accumulatedPeriodFinish);
		dest.writeString(accumulatedPeriodStart);
		dest.writeFloat(accumulatedSum);
		dest.writeString(activeTo);
		dest.writeStringList(additionalInfo);
		dest.writeInt(bonusPercent);
		dest.writeInt(percentBonus);
		dest.writeInt(ciliegiPercent);
		dest.writeString(ciliegiPercentPrefix);
		dest.writeString(confirmationDate);
		dest.writeFloat(confirmationSum);
		dest.writeString(image);
		dest.writeString(name);
		dest.writeByte((byte) (isFamilyCard ? 1 : 0));
		dest.writeByte((byte) (needConfirmation ? 1 : 0));
		// Writes the nested card's class name, followed by the output of its own writeToParcel.
		dest.writeParcelable(nextLevelCard, flags);
		dest.writeString(number);
		dest.writeInt(percent);
		dest.writeString(percentPrefix);
		dest.writeByte((byte) (remoteServerResponseWasReceived ? 1 : 0));
		dest.writeInt(reservedBonus);
		dest.writeString(statusText);
		dest.writeInt(totalBonus);
	}
}
