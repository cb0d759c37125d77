/*
 * Uses the same module-registering ObjectMapper setup as the tests, so what it prints matches what
 * they check; class names resolve relative to this package, hence the shop. prefix for shop types.
 */
package de.melneno.rezeptsuite.domain;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads one JSON document from standard input into the transfer object named by the argument
 * (ShoppingListRecipeTO, IngredientTO, shop.DemoAccountConversionTO, shop.GooglePlayPurchaseTO),
 * prints the object and writes it back as JSON.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // args[0] is required: a missing argument throws ArrayIndexOutOfBoundsException and an
        // unknown name ClassNotFoundException, both propagated out of main.
        Class<?> type = Class.forName(Example.class.getPackageName() + "." + args[0]);
        // findAndRegisterModules adds Jackson modules found on the classpath, which is what lets
        // date-time fields be read and written.
        ObjectMapper mapper = new ObjectMapper().findAndRegisterModules();
        Object transferObject = mapper.readValue(System.in, type);
        // toString comes first, so the Java view of the parsed fields can be compared with the
        // JSON written below.
        System.out.println(transferObject);
        System.out.println(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(transferObject));
    }
}
