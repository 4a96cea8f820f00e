/*
 * Marker interface adding no members to the z1.l_2 type it extends.
 */
package app.contract;

import z1.l_2;

public interface Provider extends l_2 {

}
