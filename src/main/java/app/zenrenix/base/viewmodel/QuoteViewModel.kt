/*
 * Backs a quote-request screen: the user picks a category and a location, which triggers a
 * provider search through the repository, then fills a quote form and submits it for the chosen
 * services. `selectedCategory` and `selectedLocation` feed `combineWithTwo`, whose output
 * `switchMap` unwraps into `providerService`; each result also refreshes the price and distance
 * bounds in `filterInfo`. Form text lives in `quotes` and validation messages in `errors`, and
 * `requestQuote` validates before it calls the repository. `quoteCount` drives the total charge
 * and the balance check, and it must match the number of distinct selected services.
 */
package app.zenrenix.base.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.zenrenix.base.model.Category
import app.zenrenix.base.model.LocationPlace
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.ProfService
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.repository.ServiceRepository
import app.zenrenix.base.util.StorageUtil
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class QuoteViewModel(val application: Application) : ViewModel() {

   private val repository: ServiceRepository by application.inject()
   private val storageUtil: StorageUtil by application.inject()

   val error = MutableLiveData<String>()
   val loading = MutableLiveData<Boolean>()
   val fetchServiceState = MutableLiveData<String>()

   val categories: LiveData<List<Category>> =
       Transformations.map(repository.categories()) { list -> list.sortedBy { it.createdAt } }

   var selectedCategory = MutableLiveData<String>()
   val selectedLocation = MutableLiveData<LocationPlace>()

   /**
    * Every change of category or location builds a new LiveData, and `switchMap` follows only the
    * newest one. The third source never gets a value, so it never triggers the block. With no
    * category, the returned LiveData stays empty; with a category but no location, it emits null.
    */
   private val _providerService = combineWithTwo(
      selectedCategory,
      selectedLocation, MutableLiveData<String>()
   ) { category, location, _ ->
      val live = MutableLiveData<ArrayList<ProfService>>()
      category?.let {
         viewModelScope.launch {
            if (location==null){
               live.value = null
               return@launch
            }
            fetchServiceState.value  = "Loading"

            val res = repository.serviceByCategory(category, location.lat, location.lng, null)
            if (res is ResultWrapper.Success) {

               fetchServiceState.value  = "Result"
               // Bounds are computed from the raw response before the cast, so the filter ranges
               // match the list that is shown.
               updateFilterInfo(res.value.data)
               live.value = res.value.data as ArrayList<ProfService>
            } else {
               fetchServiceState.value = res?.errorMessage
               live.value = arrayListOf()
            }
         }
      }


      live
   }
   val providerService: LiveData<ArrayList<ProfService>> =
      Transformations.switchMap(_providerService) { it }


   val searchService  = MutableLiveData<List<ProfService>>()


   val errors: ObservableMap<String, String> = ObservableArrayMap<String, String>()
   val quotes: ObservableMap<String, String> = ObservableArrayMap<String, String>()
   val filterInfo: ObservableMap<String, Float> = ObservableArrayMap<String, Float>()
   /**
    * A null or empty list stores null for all four keys. Distance comparison truncates to Int, so
    * 3.2 and 3.9 tie and the first one found wins.
    */
   internal fun updateFilterInfo(list: List<ProfService>?) {

      this.filterInfo["minPrice"] = list?.minByOrNull { it.amount }?.amount?.toFloat()
      this.filterInfo["maxPrice"] = list?.maxByOrNull { it.amount }?.amount?.toFloat()
      this.filterInfo["minDistance"] = list?.minByOrNull { it.kmDistance1?.toInt() ?: 0 }?.kmDistance1
      this.filterInfo["maxDistance"] = list?.maxByOrNull { it.kmDistance1?.toInt() ?: 2 }?.kmDistance1
   }

   /**
    * The callback runs on the coroutine after the lookup and receives null on any non-success
    * result, so callers must handle null.
    */
   fun searchServiceWithPlaceId(
      location_place_id: String,
      callback: (LocationPlace?) -> Unit
   ) {

      viewModelScope.launch {
         val temp = repository.googlePlace(
            location_place_id,
            "YOUR_GOOGLE_PLACES_API_KEY"
         )
         if (temp is ResultWrapper.Success) {
            callback(temp.value.result.geometry.location)
         } else {
            callback(null)
         }
      }
   }

   /**
    * Without a location no request is made: it returns an empty list and only resets `loading`,
    * leaving `fetchServiceState` untouched.
    */
   private suspend fun searchServiceWithLocation(
      categoryName: String,
      location: LocationPlace?
   ): ArrayList<ProfService> {
      var res: ArrayList<ProfService> = arrayListOf()
      var result: ResultWrapper<BaseResponse<List<ProfService>>>? = null
      if (location != null) {
         fetchServiceState.value = "Loading"
         loading.value = true
         result = repository.serviceByCategory(categoryName, location.lat, location.lng, null)
      }
      if (result is ResultWrapper.Success) {

         res = result.value.data as ArrayList<ProfService>
         fetchServiceState.value = "Result"

      } else if (result is ResultWrapper.GenericError) {
         fetchServiceState.value = result.error?.error
      } else if (result is ResultWrapper.NetworkError) {
         fetchServiceState.value = result.message
      }
      loading.value = false

      return res
   }

   /**
    * Only a success updates `searchService`. Errors go to `fetchServiceState`, so the previous
    * search results stay visible.
    */
   fun searchService(input: String){
      viewModelScope.launch {
         val result = repository.searchServiceByInput(input)
         if (result is ResultWrapper.Success){

            searchService.value = result.value.data
         } else if (result is ResultWrapper.GenericError) {
            fetchServiceState.value = result.error?.error
         } else if (result is ResultWrapper.NetworkError) {
            fetchServiceState.value = result.message
         }
      }
   }

   /**
    * Checks run in a fixed order and stop at the first failure. Fields checked before that point
    * have their error cleared to "", while fields after it keep whatever message an earlier call
    * left. Quantity and budget are required only when their flags are set.
    */
   fun isGetInstanceQuoteFormValid(): Boolean {

      val projectTitle = quotes["project_title"]
      val quantity = quotes["quantity"]
      val projectDetails = quotes["project_details"]
      val budget = quotes["budget"]
      val deliveryDate = quotes["delivery_date"]

      if (projectTitle.isNullOrEmpty()) {
         errors["project_title"] = "Field is required"
         return false
      } else {
         errors["project_title"] = ""
      }


      if (quantity.isNullOrEmpty() && isQuantityRequired) {
         errors["quantity"] = "Field is required"
         return false
      } else {
         errors["quantity"] = ""
      }


      if (projectDetails.isNullOrEmpty()) {
         errors["project_details"] = "Field is required"
         return false
      } else {
         errors["project_details"] = ""
      }

      if (budget.isNullOrEmpty() && isBudgetRequired) {
         errors["budget"] = "Field is required"
         return false
      } else {
         errors["budget"] = ""
      }

      if (deliveryDate.isNullOrEmpty()) {
         errors["delivery_date"] = "Field is required"
         return false
      } else {
         errors["delivery_date"] = ""
      }

      // `quoteCount` is declared below, but this runs after construction, so it is already
      // initialised.
      if (quoteCount.value.isNullOrEmpty()) {
         errors["quote_count"] = "Field is required"
         return false
      } else {
         errors["quote_count"] = ""
      }
      return true
   }

   val quoteCount = MutableLiveData<String>()

   /**
    * Read from storage on every access, so a changed charge applies on the next count update.
    */
   val quoteCharge
      get() = storageUtil.getCharge("Quote Request Charge").toInt()
   /**
    * For example, count "3" with a charge of 50 gives "150". A non-numeric count gives "", which
    * makes `hasEnoughBalance` return false.
    */
   val quoteCharges: LiveData<String> = Transformations.map(quoteCount) {
      it.toIntOrNull()?.let { count -> (count * quoteCharge).toString() } ?: ""
   }

   fun hasEnoughBalance():Boolean{
      return quoteCharges.value?.toIntOrNull()?.let {
         // Elvis binds tighter than `>`, so a null balance is compared as 0, and the balance must
         // strictly exceed the charge.
         storageUtil.wallet.balance ?: 0 > it
      } ?: false
   }

   var selectedServices = arrayListOf<ProfService>()
   /**
    * Returns null without calling the repository when the form, the selection or the count check
    * fails. Form failures are reported through `errors`, the others through `error`.
    */
   suspend fun requestQuote(): ResultWrapper<SuccessResponse>? {
      if (!isGetInstanceQuoteFormValid()) {
         return null
      }
      // Duplicates by uuid are dropped first. For example, four picks where two share a uuid count
      // as 3, which passes only if `quoteCount` is "3".
      val services = selectedServices.distinctBy { it.uuid }.toList()
      if (services.isEmpty()){
         error.value = "You have not selected a service"
         return null
      }
      val serviceCount = quoteCount.value?.toIntOrNull()
      if (services.size != serviceCount!!){
         error.value = "You have specified a different number of services than initial request. Quote requires $serviceCount services, while you selected ${services.size}. Either adjust your quote or the number of selected services."
         return null
      }
      // `loading` is reset only after the repository call returns.
      loading.value = true
      val result = repository.requestQuote(
         services.map { it.uuid },
         quotes["project_title"]!!,
         quotes["project_details"]!!,
         quotes["delivery_date"]!!,
         quotes["quantity"],
         quotes["budget"]
      )
      loading.value = false
      return result
   }

   var isBudgetRequired = false
   var isQuantityRequired = false

   var verified: Boolean? = null

   /**
    * A service passes only when the verified flag matches (or is unset), the "distance" entry is
    * strictly greater than its distance, the "price" entry truncated to Int is strictly greater
    * than its amount, and its rating is at least "rating" (0 if unset). With a distance limit of
    * 10, a service at 7.5 passes but one at 10 does not. If "distance" or "price" is absent,
    * `compareTo` yields null and every service is excluded. `updateFilterInfo` does not write
    * these keys.
    */
   val filteredServices: ArrayList<ProfService>
      get() = (providerService.value?.filter { service ->
         verified?.let { b ->
            b == service.verified
         } ?: true &&
                 filterInfo["distance"]?.compareTo(service.kmDistance1!!) == 1 &&
                 filterInfo["price"]?.toInt()?.compareTo(service.amount) == 1 &&
                 (filterInfo["rating"]?.toDouble() ?: 0.0) <= service.rating!!
      } ?: arrayListOf()) as ArrayList<ProfService>


   /**
    * Passes the Application through so the ViewModel can resolve its Koin dependencies.
    */
   class Factory(
      val app: Application

   ) : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
         // Any requested class that `QuoteViewModel` cannot be assigned to is rejected with an
         // exception.
         return if (modelClass.isAssignableFrom(QuoteViewModel::class.java)) {
            QuoteViewModel(app) as T
         } else {
            throw IllegalArgumentException("Unable to construct viewmodel")
         }
      }
   }

   // Re-evaluates the block with the latest values whenever any of the three sources changes
   private fun <T, K, F, R> combineWithTwo(
      source: LiveData<T>,
      source1: LiveData<K>,
      source2: LiveData<F>,
      block: (T?, K?, F?) -> R
   ): MutableLiveData<R> {
      // A source that never holds a value does not invoke its observer. Each callback reads all
      // three current values, so the other sources appear as null until they are set.
      val result = MediatorLiveData<R>()

      result.addSource(source) {
         result.value = block(source.value, source1.value, source2.value)
      }
      result.addSource(source1) {
         result.value = block(source.value, source1.value, source2.value)
      }
      result.addSource(source2) {
         result.value = block(source.value, source1.value, source2.value)
      }
      return result
   }
}
