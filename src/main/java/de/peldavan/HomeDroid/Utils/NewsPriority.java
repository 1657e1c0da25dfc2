/*
 * Three news priority levels, declared from low to high.
 */
package de.peldavan.HomeDroid.Utils;

public enum NewsPriority {

	low, normal, high;

}
