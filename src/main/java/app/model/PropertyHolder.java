/*
 * Describes an item that exposes a key, a category and a location.
 */
package app.model;

public interface PropertyHolder {
  PropertyKey getKey();

  PropertyCategory getCategory();

  f7.c_2 getLocation();
}
