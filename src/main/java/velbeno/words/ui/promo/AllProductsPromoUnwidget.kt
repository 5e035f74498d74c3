/*
 * Renders a promo card for each PromoWidgetType item by picking an inner unwidget from a feature
 * API and hosting it in a nested RecyclerView. On bind, a view holder registers the inner widget
 * with an adapter and rebuilds a presenter delegate from the inner widget's producer. It then
 * subscribes to that data on an IO thread and applies the items and the title visibility on the
 * main thread. The adapter, builder and disposable belong to the outer instance, so every view
 * holder it creates shares them. Lead-generation cards get a callback that either navigates or
 * records a rejection and goes back.
 */
package velbeno.words.ui.promo

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.velbeno.talks.TalksFeatureApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpDelegate
import velbeno.words.R
import velbeno.words.core.data.preferences.LeadGenerationPreference
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.fullscreenerror.exhaustive
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.DelegateAdapterUnwidget
import velbeno.words.core.ui.unwidget.HasParentDelegate
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.core.ui.unwidget.UnwidgetAdapter
import velbeno.words.core.ui.unwidget.UnwidgetPresenterDelegate
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.feed.FeedFeatureApi
import velbeno.words.homework.HomeworkFeatureApi
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp
import velbeno.words.leadgeneration.ui.training.BlockForTrainingCallbackAction
import velbeno.words.mywords.MyWordsFeatureApi
import velbeno.words.profilestudent.ProfileFeatureApi
import timber.log.Timber

/**
 * The feature APIs are injected as Providers and resolved with get() only inside bind, so each one
 * is obtained only when a card of its type is bound.
 */
class AllProductsPromoUnwidget @Inject constructor(
		private val feedFeatureApi: Provider<FeedFeatureApi>,
		private val homeworkFeatureApi: Provider<HomeworkFeatureApi>,
		private val leadGenerationFeatureApi: Provider<LeadGenerationFeatureApi>,
		private val talksFeatureApi: Provider<TalksFeatureApi>,
		private val profileFeatureApi: Provider<ProfileFeatureApi>,
		private val myWordsFeatureApi: Provider<MyWordsFeatureApi>,
		private val mvpRouter: MvpRouter,
		private val leadGenerationPreference: LeadGenerationPreference
) : SimpleUnwidget<PromoWidgetProducer, PromoWidgetType>(), HasParentDelegate {

	override fun checkType(item: Any): Boolean {
		return item is PromoWidgetType
	}

	override fun createVH(view: View): BaseVH<PromoWidgetType> {
		return ViewHolder(view)
	}

	/**
	 * Must be set before a TALKS_EXISTED_USER item is bound, because that branch passes it to the
	 * inner talks unwidget and throws IllegalStateException when it is null.
	 */
	override var parentDelegate: MvpDelegate<Any>? = null

	override fun layoutId(): Int = R.layout.item_promo_unwidget

	/**
	 * Assigned only in the TALKS_EXISTED_USER branch, from the profile API.
	 */
	private var talksUnwidget: Unwidget<*>? = null

	inner class ViewHolder(view: View) : BaseVH<PromoWidgetType>(view) {
		override fun bind(item: PromoWidgetType, position: Int, payloads: MutableSet<String>) {
			// Only the homeworks, video, articles and word-set branches pass a title; every other
			// branch passes null, so its card never shows the title view.
			when (item) {
				PromoWidgetType.HOMEWORKS -> bindInnerWidget(
						titleId = R.string.words_training_results_promo_title_homeworks,
						innerWidget = homeworkFeatureApi.get().homeworkUnwidget.get())
				PromoWidgetType.VIDEO -> bindInnerWidget(
						titleId = R.string.words_training_results_promo_title_video,
						innerWidget = feedFeatureApi.get().videoUnwidget.get())
				PromoWidgetType.ARTICLES -> bindInnerWidget(
						titleId = R.string.words_training_results_promo_title_articles,
						innerWidget = feedFeatureApi.get().articlesUnwidget.get())
				PromoWidgetType.WORD_SETS -> bindInnerWidget(
						titleId = R.string.words_training_results_promo_title_word_sets,
						innerWidget = myWordsFeatureApi.get().recommendationsDataUnwidget.get())
				PromoWidgetType.TALKS_NEW_USER -> bindInnerWidget(
						titleId = null,
						innerWidget = talksFeatureApi.get().talksBannerWidget(true))
				PromoWidgetType.TALKS_EXISTED_USER -> {
					talksUnwidget = profileFeatureApi.get().talksProductForTrainingUnwidget
					if (parentDelegate == null) {
						throw IllegalStateException("MvpDelegate should not be null")
					}
					(talksUnwidget as HasParentDelegate).parentDelegate = parentDelegate
					bindInnerWidget(
							titleId = null,
							innerWidget = talksUnwidget!!)
				}
				// The five lead-generation branches differ only in the product passed. Each
				// callback captures the bound item, so a later HideProduct action rejects that
				// item's name.
				PromoWidgetType.ENTRY_LESSON -> bindInnerWidget(
						titleId = null,
						innerWidget = leadGenerationFeatureApi.get().recommendedBlockForTrainingUnwidget(
								product = ProductsRecommendedByApp.Common,
								callback =
								LeadGenWidgetCallback(item, mvpRouter, leadGenerationPreference)))
				PromoWidgetType.PREMIUM -> bindInnerWidget(
						titleId = null,
						innerWidget = leadGenerationFeatureApi.get().recommendedBlockForTrainingUnwidget(
								product = ProductsRecommendedByApp.Premium,
								callback =
								LeadGenWidgetCallback(item, mvpRouter, leadGenerationPreference)))
				PromoWidgetType.NATIVE_TEACHER -> bindInnerWidget(
						titleId = null,
						innerWidget = leadGenerationFeatureApi.get().recommendedBlockForTrainingUnwidget(
								product = ProductsRecommendedByApp.Native,
								callback =
								LeadGenWidgetCallback(item, mvpRouter, leadGenerationPreference)))
				PromoWidgetType.KIDS -> bindInnerWidget(
						titleId = null,
						innerWidget = leadGenerationFeatureApi.get().recommendedBlockForTrainingUnwidget(
								product = ProductsRecommendedByApp.Kids,
								callback =
								LeadGenWidgetCallback(item, mvpRouter, leadGenerationPreference)))
				PromoWidgetType.TEENS -> bindInnerWidget(
						titleId = null,
						innerWidget = leadGenerationFeatureApi.get().recommendedBlockForTrainingUnwidget(
								product = ProductsRecommendedByApp.Teenager,
								callback =
										LeadGenWidgetCallback(item, mvpRouter, leadGenerationPreference)
								))
			}.exhaustive
		}

		/**
		 * Attaches the shared adapter to the card's nested list, then replaces the single active
		 * data subscription with one built from the inner widget's producer.
		 */
		private fun bindInnerWidget(@StringRes titleId: Int?, innerWidget: Unwidget<*>) {
			// Hiding the title first keeps a title from an earlier bind off screen until new data
			// arrives.
			itemView.findViewById<TextView>(R.id.promo_title).visibility = View.GONE

			val contentActionsRecyclerView = itemView.findViewById<RecyclerView>(R.id.promo_unwidget_holder)
			contentActionsRecyclerView.adapter = innerWidgetAdapter
			// Throws ClassCastException if the inner widget is not a DelegateAdapterUnwidget.
			innerWidgetAdapter.registerDelegateAdapter(innerWidget as DelegateAdapterUnwidget)

			// Disposes the previous subscription, so only the latest bound inner widget feeds the
			// shared adapter. The CompositeDisposable stays usable after clear().
			disposable.clear()
			// Resets the builder so that build() uses only this widget's producer.
			innerWidgetPresenterDelegateBuilder.clear()
			innerWidgetPresenterDelegateBuilder.add(innerWidget.producer as UnwidgetProducer)
			disposable.add(innerWidgetPresenterDelegateBuilder.build()
					.observeData()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({
						if (titleId != null) {
							itemView.findViewById<TextView>(R.id.promo_title).setText(titleId)
						}
						itemView.findViewById<TextView>(R.id.promo_title).visibility =
								if (it.isEmpty() || titleId == null) View.GONE else View.VISIBLE
						innerWidgetAdapter.setItems(it)
					}, {
						// Errors are only logged, so the card keeps its hidden title and whatever
						// items the adapter already held.
						Timber.e(it)
					})
			)
		}
	}

	/**
	 * These three fields are shared by every ViewHolder of this instance, so binding one holder
	 * replaces another holder's adapter data and subscription.
	 */
	private val innerWidgetAdapter = UnwidgetAdapter()
	private val innerWidgetPresenterDelegateBuilder = UnwidgetPresenterDelegate.Builder()
	private val disposable = CompositeDisposable()

	/**
	 * Serves as the callback for lead-generation blocks and reacts to only two action types. Any
	 * other action is ignored.
	 */
	class LeadGenWidgetCallback(
			private val widgetType: PromoWidgetType,
			private val mvpRouter: MvpRouter,
			private val leadGenerationPreference: LeadGenerationPreference
	) : (BlockForTrainingCallbackAction) -> Unit {
		override fun invoke(action: BlockForTrainingCallbackAction) {
			if (action is BlockForTrainingCallbackAction.NeedOpenScreen) {
				mvpRouter.navigateTo(action.screen)
			} else if (action is BlockForTrainingCallbackAction.HideProduct) {
				hideWidgetForever(widgetType)
				// Goes back after the rejection is stored, so the rejection is recorded before the
				// screen changes.
				mvpRouter.back()
			}
		}

		private fun hideWidgetForever(promoWidgetType: PromoWidgetType) {
			// The rejection is keyed by the enum constant's name, for example "KIDS" for
			// PromoWidgetType.KIDS.
			leadGenerationPreference.rejectProduct(promoWidgetType.name)
		}
	}
}
