/*
 * Declares a subcomponent that injects the main activity and its catalogue, brand, delivery,
 * contact and detail fragments, with bindings from WishListModule. Because it is marked Singleton,
 * Singleton-scoped bindings it owns are created once per subcomponent instance. Dagger rejects a
 * subcomponent that shares a scope with one of its ancestors.
 */
package ru.selvatra.android.di.main;

import dagger.Subcomponent;

import javax.inject.Singleton;

import ru.selvatra.android.di.wish_list.WishListModule;
import ru.selvatra.android.domain.catalogue.ICatalogueRepository;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import ru.selvatra.android.presentation.ui.main.brands.OurBrandsFragment;
import ru.selvatra.android.presentation.ui.main.brands.SearchBrandFragment;
import ru.selvatra.android.presentation.ui.main.capital.CapitalDetailsFragment;
import ru.selvatra.android.presentation.ui.main.collection.CollectionFragment;
import ru.selvatra.android.presentation.ui.main.contacts.BoscoContactsFragment;
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryFragment;
import ru.selvatra.android.presentation.ui.main.delivery.SearchCityFragment;
import ru.selvatra.android.presentation.ui.main.delivery.SearchCountryFragment;
import ru.selvatra.android.presentation.ui.main.delivery.SearchDistrictFragment;
import ru.selvatra.android.presentation.ui.main.starview.StarDetailsFragment;
import ru.selvatra.android.presentation.ui.main.tabs.MainFragment;

@Singleton
@Subcomponent(modules = {WishListModule.class})
public interface MainComponent {
	// Each inject overload fills only the type it declares. A subclass passed here gets only the
	// fields of the declared type filled, not its own.
	void inject(MainActivity mainActivity);
	void inject(CollectionFragment collectionFragment);
	void inject(StarDetailsFragment starDetailsFragment);
	void inject(MainFragment mainFragment);
	void inject(OurBrandsFragment ourBrandsFragment);
	void inject(SearchBrandFragment searchBrandFragment);
	void inject(CapitalDetailsFragment capitalDetailsFragment);
	void inject(BoscoContactsFragment boscoContactsFragment);
	void inject(DeliveryFragment deliveryFragment);
	void inject(SearchCountryFragment searchCountryFragment);
	void inject(SearchCityFragment searchCityFragment);
	void inject(SearchDistrictFragment searchDistrictFragment);
	// Exposes the catalogue repository from this graph, so code holding the subcomponent can fetch
	// it without field injection.
	ICatalogueRepository catalogueRepository();

}
