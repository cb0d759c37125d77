/*
 * Reports a user's registration, plus-access state, order and validity dates, and recipe and image
 * counts; instances are built through Lombok's builder.
 */
package de.melneno.rezeptsuite.domain.shop;

import java.time.Instant;
import java.time.LocalDateTime;

import lombok.Builder;
import lombok.Data;

/**
 * User info Transfer Object
 *
 */
@Data
@Builder
public class UserStatusTO {
	public enum PlusAccessStatus {
		BASIC, TRIAL, SUBSCRIPTION
	}
	private LocalDateTime registrationDate;
	private boolean hasPlusSubscription;
	private boolean hasPlusAccess;
	private PlusAccessStatus plusAccessStatus;
	/**
	 * Unlike the other dates, this is an Instant, a point on the UTC timeline rather than a
	 * zone-less local date-time.
	 */
	private Instant plusTrialEndDate;
	private LocalDateTime orderDate;
	private LocalDateTime accountValidEndDate;
	private long countRecipes;
	private long countImages;
}
