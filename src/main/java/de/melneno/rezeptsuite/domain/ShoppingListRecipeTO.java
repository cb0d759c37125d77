package de.melneno.rezeptsuite.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSetter;

import de.otto.edison.hal.HalRepresentation;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Generated;
import lombok.NoArgsConstructor;

/**
 * Shopping list entries for one recipe, with its ingredients.
 */
@Schema(name = "ShoppingListRecipe")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@EqualsAndHashCode(callSuper = false)
public class ShoppingListRecipeTO extends HalRepresentation {

    private String recipeId;

    private String sourceCalendarItemId;
    // Set only when a non-null sourceCalendarItemId has been given.
    @JsonIgnore
    @Schema(hidden = true)
    private boolean sourceCalendarItemIdPresent;

    private String recipeName;

    private List<IngredientTO> ingredients;

    @JsonSetter("sourceCalendarItemId")
    public void setSourceCalendarItemId(String sourceCalendarItemId) {
        this.sourceCalendarItemId = sourceCalendarItemId;
        this.sourceCalendarItemIdPresent = sourceCalendarItemId != null;
    }

@Generated
public static class ShoppingListRecipeTOBuilder {
    @Generated
    private String recipeId;
    @Generated
    private String sourceCalendarItemId;
    @Generated
    private boolean sourceCalendarItemIdPresent;
    @Generated
    private String recipeName;
    @Generated
    private List<IngredientTO> ingredients;

    @Generated
    ShoppingListRecipeTOBuilder() {
    }

    @Generated
    public ShoppingListRecipeTOBuilder recipeId(final String recipeId) {
      this.recipeId = recipeId;
      return this;
    }

    @Generated
    public ShoppingListRecipeTOBuilder sourceCalendarItemId(final String sourceCalendarItemId) {
      this.sourceCalendarItemId = sourceCalendarItemId;
      return this;
    }

    @JsonIgnore
    @Generated
    public ShoppingListRecipeTOBuilder sourceCalendarItemIdPresent(
        final boolean sourceCalendarItemIdPresent) {
      this.sourceCalendarItemIdPresent = sourceCalendarItemIdPresent;
      return this;
    }

    @Generated
    public ShoppingListRecipeTOBuilder recipeName(final String recipeName) {
      this.recipeName = recipeName;
      return this;
    }

    @Generated
    public ShoppingListRecipeTOBuilder ingredients(final List<IngredientTO> ingredients) {
      this.ingredients = ingredients;
      return this;
    }

    @Generated
    public ShoppingListRecipeTO build() {
      return new ShoppingListRecipeTO(this.recipeId, this.sourceCalendarItemId,
          this.sourceCalendarItemIdPresent, this.recipeName, this.ingredients);
    }

    @Generated
    @Override
    public String toString() {
      return "ShoppingListRecipeTO.ShoppingListRecipeTOBuilder(recipeId=" + this.recipeId
          + ", sourceCalendarItemId=" + this.sourceCalendarItemId
          + ", sourceCalendarItemIdPresent=" + this.sourceCalendarItemIdPresent + ", recipeName="
          + this.recipeName + ", ingredients=" + this.ingredients + ")";
    }
  }
}
