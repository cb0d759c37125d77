package de.melneno.rezeptsuite.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSetter;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Generated;
import lombok.NoArgsConstructor;

@Schema(name = "Ingredient")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class IngredientTO {

    private String label;
    private String quantity;
    private String customQuantity;
    private String unit;
    private String name;
    private String shoppingArea;
    // Set once shoppingArea has been given in the JSON, even when given as null.
    @JsonIgnore
    @Schema(hidden = true)
    private boolean shoppingAreaPresent;

    private int position;
    private boolean checked;

    private NutritionalInformationTO nutritionalInformation;

    @JsonSetter("shoppingArea")
    public void setShoppingArea(String shoppingArea) {
        this.shoppingArea = shoppingArea;
        shoppingAreaPresent = true;
    }

@Generated
public static class IngredientTOBuilder {
    @Generated
    private String label;
    @Generated
    private String quantity;
    @Generated
    private String customQuantity;
    @Generated
    private String unit;
    @Generated
    private String name;
    @Generated
    private String shoppingArea;
    @Generated
    private boolean shoppingAreaPresent;
    @Generated
    private int position;
    @Generated
    private boolean checked;
    @Generated
    private NutritionalInformationTO nutritionalInformation;

    @Generated
    IngredientTOBuilder() {
    }

    @Generated
    public IngredientTOBuilder label(final String label) {
      this.label = label;
      return this;
    }

    @Generated
    public IngredientTOBuilder quantity(final String quantity) {
      this.quantity = quantity;
      return this;
    }

    @Generated
    public IngredientTOBuilder customQuantity(final String customQuantity) {
      this.customQuantity = customQuantity;
      return this;
    }

    @Generated
    public IngredientTOBuilder unit(final String unit) {
      this.unit = unit;
      return this;
    }

    @Generated
    public IngredientTOBuilder name(final String name) {
      this.name = name;
      return this;
    }

    @Generated
    public IngredientTOBuilder shoppingArea(final String shoppingArea) {
      this.shoppingArea = shoppingArea;
      return this;
    }

    @JsonIgnore
    @Generated
    public IngredientTOBuilder shoppingAreaPresent(final boolean shoppingAreaPresent) {
      this.shoppingAreaPresent = shoppingAreaPresent;
      return this;
    }

    @Generated
    public IngredientTOBuilder position(final int position) {
      this.position = position;
      return this;
    }

    @Generated
    public IngredientTOBuilder checked(final boolean checked) {
      this.checked = checked;
      return this;
    }

    @Generated
    public IngredientTOBuilder nutritionalInformation(
        final NutritionalInformationTO nutritionalInformation) {
      this.nutritionalInformation = nutritionalInformation;
      return this;
    }

    @Generated
    public IngredientTO build() {
      return new IngredientTO(this.label, this.quantity, this.customQuantity, this.unit, this.name,
          this.shoppingArea, this.shoppingAreaPresent, this.position, this.checked,
          this.nutritionalInformation);
    }

    @Generated
    @Override
    public String toString() {
      return "IngredientTO.IngredientTOBuilder(label=" + this.label + ", quantity=" + this.quantity
          + ", customQuantity=" + this.customQuantity + ", unit=" + this.unit + ", name="
          + this.name + ", shoppingArea=" + this.shoppingArea + ", shoppingAreaPresent="
          + this.shoppingAreaPresent + ", position=" + this.position + ", checked=" + this.checked
          + ", nutritionalInformation=" + this.nutritionalInformation + ")";
    }
  }

}
