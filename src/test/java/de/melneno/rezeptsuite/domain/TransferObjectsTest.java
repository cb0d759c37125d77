/*
 * Checks Jackson reading and writing plus the OpenAPI schemas of the recipe, ingredient and shop
 * transfer objects. Comparisons go through parsed JSON trees, so key order never matters but extra
 * or missing properties do. Some tests run a full round trip, where the JSON read must come back
 * identical. Others check single paths, because the presence flags recorded while reading must
 * never be written out or appear in a schema.
 */
package de.melneno.rezeptsuite.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.melneno.rezeptsuite.domain.shop.DemoAccountConversionTO;
import de.melneno.rezeptsuite.domain.shop.GooglePlayPurchaseTO;
import de.melneno.rezeptsuite.domain.shop.UserStatusTO;
import de.melneno.rezeptsuite.domain.shop.UserStatusTO.PlusAccessStatus;

import io.swagger.v3.core.converter.ModelConverters;
import io.swagger.v3.oas.models.media.Schema;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TransferObjectsTest {

    /**
     * Shared by every test; registered modules are needed for the LocalDateTime and Instant fields
     * of UserStatusTO.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().findAndRegisterModules();

    /** The JSON that Jackson writes for the transfer object, as a tree. */
    private static JsonNode written(Object transferObject) throws Exception {
        // Writing and then reparsing yields a tree that compares by content, ignoring property
        // order.
        return MAPPER.readTree(MAPPER.writeValueAsString(transferObject));
    }

    /** Reads the JSON into the type, writes it back and checks that it comes out unchanged. */
    private static <T> T assertRoundTrip(String json, Class<T> type) throws Exception {
        T transferObject = MAPPER.readValue(json, type);
        // Fails if writing adds a property, such as a null field or a flag, or drops one, and if a
        // number changes kind: 348.0 must stay a double.
        assertEquals(MAPPER.readTree(json), written(transferObject));
        return transferObject;
    }

    // ------------------- ingredient -------------------

    @Test
    void ingredientIsReadAndWrittenWithItsNutritionalInformation() throws Exception {
        IngredientTO ingredient = assertRoundTrip("{\"label\":\"Teig\",\"quantity\":\"200\","
                + "\"customQuantity\":\"eine Tasse\",\"unit\":\"g\",\"name\":\"Mehl\",\"shoppingArea\":\"Backen\","
                + "\"position\":2,\"checked\":true,\"nutritionalInformation\":"
                + "{\"calories\":348.0,\"protein\":10.0,\"carbohydrates\":72.5,\"fat\":null}}", IngredientTO.class);
        // The expected object depends on IngredientTO's generated equals over all its fields,
        // including any set while reading.
        assertEquals(new IngredientTO("Teig", "200", "eine Tasse", "g", "Mehl", "Backen", true, 2, true,
                new NutritionalInformationTO(348.0, 10.0, 72.5, null)), ingredient);
    }

    /**
     * An explicit null and an absent key both leave shoppingArea null; only the flag tells them
     * apart.
     */
    @Test
    void shoppingAreaPresentTellsWhetherShoppingAreaWasGiven() throws Exception {
        IngredientTO givenAsNull = MAPPER.readValue("{\"shoppingArea\":null}", IngredientTO.class);
        assertTrue(givenAsNull.isShoppingAreaPresent());
        assertNull(givenAsNull.getShoppingArea());
        assertFalse(MAPPER.readValue("{\"name\":\"Salz\"}", IngredientTO.class).isShoppingAreaPresent());
        // The flag is read-side state only and must not leak into written JSON.
        assertFalse(written(givenAsNull).has("shoppingAreaPresent"));
    }

    // ------------------- shopping-list recipe -------------------

    @Test
    void shoppingListRecipeIsReadAndWrittenWithItsLinks() throws Exception {
        // The _links object carries HAL-style relations keyed by name, here self.
        ShoppingListRecipeTO recipe = MAPPER.readValue("{\"_links\":{\"self\":{\"href\":\"/recipes/42\"}},"
                + "\"recipeId\":\"42\",\"sourceCalendarItemId\":\"c7\",\"recipeName\":\"Pfannkuchen\","
                + "\"ingredients\":[{\"name\":\"Mehl\",\"position\":1},{\"name\":\"Milch\",\"position\":2}]}",
                ShoppingListRecipeTO.class);
        // getLinkBy returns an Optional, so a missing self relation fails through orElseThrow.
        assertEquals("/recipes/42", recipe.getLinks().getLinkBy("self").orElseThrow().getHref());
        assertEquals("Milch", recipe.getIngredients().get(1).getName());
        // Set because the JSON held a non-null id, "c7".
        assertTrue(recipe.isSourceCalendarItemIdPresent());

        JsonNode json = written(recipe);
        assertEquals("/recipes/42", json.at("/_links/self/href").asText());
        assertEquals("c7", json.get("sourceCalendarItemId").asText());
        assertEquals("Milch", json.at("/ingredients/1/name").asText());
        assertFalse(json.has("sourceCalendarItemIdPresent"));
    }

    /**
     * Unlike shoppingArea, an explicit null here leaves the flag false.
     */
    @Test
    void sourceCalendarItemIdPresentIsSetOnlyByANonNullId() throws Exception {
        assertFalse(MAPPER.readValue("{\"sourceCalendarItemId\":null}", ShoppingListRecipeTO.class)
                .isSourceCalendarItemIdPresent());
    }

    /**
     * Covers objects built without reading JSON, where no presence flags were touched.
     */
    @Test
    void builtRecipeWritesItsIngredients() throws Exception {
        ShoppingListRecipeTO recipe = ShoppingListRecipeTO.builder().recipeId("7")
                .ingredients(List.of(IngredientTO.builder().name("Hefe").build())).build();
        assertEquals("Hefe", written(recipe).at("/ingredients/0/name").asText());
    }

    // ------------------- shop -------------------

    @Test
    void shopRequestsAreReadFromJson() throws Exception {
        // The snake_case key postal_code maps to getPostal_code; the round trip proves all ten
        // fields are written back with no extras.
        DemoAccountConversionTO conversion = assertRoundTrip("{\"firstName\":\"Anna\",\"lastName\":\"Berg\","
                + "\"mail\":\"anna@example.org\",\"login\":\"anna\",\"password\":\"geheim\",\"company\":\"Berg KG\","
                + "\"street\":\"Hauptstr. 1\",\"postal_code\":\"10115\",\"locality\":\"Berlin\",\"country\":\"DE\"}",
                DemoAccountConversionTO.class);
        assertEquals("10115", conversion.getPostal_code());

        GooglePlayPurchaseTO purchase = assertRoundTrip("{\"productId\":\"plus_yearly\",\"purchaseToken\":\"tok-1\"}",
                GooglePlayPurchaseTO.class);
        assertEquals("plus_yearly", purchase.getProductId());
        assertEquals("tok-1", purchase.getPurchaseToken());
    }

    /**
     * By default LocalDateTime is written as an array of its fields, Instant as decimal epoch
     * seconds, the enum by name, and null fields such as orderDate are still written.
     */
    @Test
    void userStatusIsWrittenWithItsDatesAndStatusName() throws Exception {
        UserStatusTO status = UserStatusTO.builder().registrationDate(LocalDateTime.of(2026, 1, 5, 9, 30))
                .hasPlusSubscription(false).hasPlusAccess(true).plusAccessStatus(PlusAccessStatus.TRIAL)
                .plusTrialEndDate(Instant.parse("2026-02-05T09:30:00Z")).countRecipes(12).countImages(3).build();
        assertEquals(MAPPER.readTree("{\"registrationDate\":[2026,1,5,9,30],\"hasPlusSubscription\":false,"
                + "\"hasPlusAccess\":true,\"plusAccessStatus\":\"TRIAL\",\"plusTrialEndDate\":1770283800.0,"
                + "\"orderDate\":null,\"accountValidEndDate\":null,\"countRecipes\":12,\"countImages\":3}"),
                written(status));
    }

    // ------------------- OpenAPI -------------------

    @Test
    void schemasCarryTheirNamesAndNoPresenceFlags() {
        // readAll also collects referenced types, so Ingredient and NutritionalInformation appear
        // under the names set by their @Schema annotations.
        Map<String, Schema> schemas = ModelConverters.getInstance().readAll(ShoppingListRecipeTO.class);
        Map<String, Schema> recipe = schemas.get("ShoppingListRecipe").getProperties();
        Map<String, Schema> ingredient = schemas.get("Ingredient").getProperties();
        // Nested types are linked by $ref, not inlined.
        assertEquals("#/components/schemas/Ingredient", recipe.get("ingredients").getItems().get$ref());
        assertEquals("#/components/schemas/NutritionalInformation",
                ingredient.get("nutritionalInformation").get$ref());
        // The schema must show the data fields but hide their presence flags.
        assertTrue(recipe.containsKey("sourceCalendarItemId"));
        assertFalse(recipe.containsKey("sourceCalendarItemIdPresent"));
        assertTrue(ingredient.containsKey("shoppingArea"));
        assertFalse(ingredient.containsKey("shoppingAreaPresent"));
    }
}
