/*
 * Declares one operation for moving a relation row's sort position.
 */
package de.peldavan.HomeDroid.DbAdapter.ConcreteHelpers;

public interface SortableRelations {
	
	public int updateOrder(int deviceRowId, int sortKeyValue, int updatedPosition);

}
