/*
 * Extends PropertyHolder with a name and a string value.
 */
package app.model;

public interface UserProperty extends PropertyHolder {
  e7.b_2 getName();

  String getValue();
}
