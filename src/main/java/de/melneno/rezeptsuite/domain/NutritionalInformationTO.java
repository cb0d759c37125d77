/*
 * Lombok value holder; the four fields' declared order fixes the all-args constructor and builder,
 * so reordering them changes positional calls such as the test's.
 */
package de.melneno.rezeptsuite.domain;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Nutrition values of an ingredient; a value is null where it is unknown.
 */
@Schema(name = "NutritionalInformation")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class NutritionalInformationTO {

    private Double calories;
    private Double protein;
    private Double carbohydrates;
    private Double fat;
}
