/*
 * Keeps one lazily created, process-wide LiveData holding the has-new-news model, which starts as
 * a fresh model and is reset the same way.
 */
package de.peldavan.HomeDroid.State;

import androidx.lifecycle.MutableLiveData;

import de.peldavan.HomeDroid.Model.HasNewNewsModel;

public class AppState {

    private static AppState instance;

    private MutableLiveData<HasNewNewsModel> hasNewNewsLive = new MutableLiveData<>();

    private AppState() {
        hasNewNewsLive.setValue(new HasNewNewsModel());
    }

    public MutableLiveData<HasNewNewsModel> getHasNewNewsLive() {
        return hasNewNewsLive;
    }

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public void resetHasNewNews() {
        // postValue allows calls from any thread; observers see the value later.
        hasNewNewsLive.postValue(new HasNewNewsModel());
    }
}
