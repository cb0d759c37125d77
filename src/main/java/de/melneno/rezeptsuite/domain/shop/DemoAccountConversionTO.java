/*
 * Holds the personal, login and address fields sent when a demo account is converted; Lombok's
 * @Data generates accessors, equals, hashCode and toString.
 */
package de.melneno.rezeptsuite.domain.shop;

import lombok.Data;

/**
 * Transfer Object for demo account conversion
 *
 */
@Data
public class DemoAccountConversionTO {
	
	private String firstName;
	private String lastName;
	private String mail;
	private String login;
	private String password;
	
	
	//------------------- address data ------------------------
	private String company;
	private String street;
	/**
	 * Lombok keeps the underscore in the accessor names, giving getPostal_code and setPostal_code.
	 */
	private String postal_code;
	private String locality;
	private String country;
}
