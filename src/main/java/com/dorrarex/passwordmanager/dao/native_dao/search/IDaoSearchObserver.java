package com.dorrarex.passwordmanager.dao.native_dao.search;

/*
	The interface for the classes that want to get the search results.
*/

public interface IDaoSearchObserver {

	// Will be called for each found entry
	void onEntryFound(int id, int type);

	// Will be called when search completed
	void onSearchCompleted();
}
