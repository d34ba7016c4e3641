/*
 * Declares an empty class with no fields or methods.
 */
package book;

public class Placeholder {
}
