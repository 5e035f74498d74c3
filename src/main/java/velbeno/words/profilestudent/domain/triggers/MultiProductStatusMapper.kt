/*
 * Turns the school-products payload into one UI state per product for the student profile's
 * product widgets. apply sends each product through multiProductState and drops products that
 * yield null. multiProductState picks a branch in a fixed priority: talks products first, then an
 * overdue credit, then a next lesson of type "regular" outside vacation, and only then the product
 * status. Every non-talks branch pairs a widget built from StatusFormatter texts with the same
 * payment widget holding the lesson balance, plus personal-manager data computed once per product.
 * The mapper keeps no state between calls; the manager check asks ProfileStudentFeatureRequest
 * whether a chat with that manager exists.
 */
package velbeno.words.profilestudent.domain.triggers

import io.reactivex.functions.Function
import javax.inject.Inject
import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.core.data.model.userschoolinfo.BalanceInfo
import velbeno.words.core.data.model.userschoolinfo.CreditInfo
import velbeno.words.core.data.model.userschoolinfo.LessonsInfo
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.data.model.userschoolinfo.NextLessonInfo
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.data.model.userschoolinfo.RescheduleInfo
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.data.model.userschoolinfo.TeacherInfo
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.ActionButtonData
import velbeno.words.profilestudent.data.model.ui.multiproduct.AfterCallState
import velbeno.words.profilestudent.data.model.ui.multiproduct.AfterTrialState
import velbeno.words.profilestudent.data.model.ui.multiproduct.CreditOverdue
import velbeno.words.profilestudent.data.model.ui.multiproduct.InfoWidgetData
import velbeno.words.profilestudent.data.model.ui.multiproduct.LostState
import velbeno.words.profilestudent.data.model.ui.multiproduct.MultiProductState
import velbeno.words.profilestudent.data.model.ui.multiproduct.NeedEnglishLevelState
import velbeno.words.profilestudent.data.model.ui.multiproduct.PaymentWidgetData
import velbeno.words.profilestudent.data.model.ui.multiproduct.PersonalManagerData
import velbeno.words.profilestudent.data.model.ui.multiproduct.RegularLessonState
import velbeno.words.profilestudent.data.model.ui.multiproduct.RescheduleLessonState
import velbeno.words.profilestudent.data.model.ui.multiproduct.RescheduleState
import velbeno.words.profilestudent.data.model.ui.multiproduct.StudyingPausedState
import velbeno.words.profilestudent.data.model.ui.multiproduct.StudyingRequestedState
import velbeno.words.profilestudent.data.model.ui.multiproduct.TalksState
import velbeno.words.profilestudent.domain.triggers.formatter.StatusFormatter
import velbeno.words.profilestudent.utils.ext.getManagerAvatar
import velbeno.words.profilestudent.utils.ext.getTeacherAvatar

/**
 * Implements the RxJava Function interface, so an instance can be handed directly to operators
 * such as map on a stream of SchoolProductsInfo.
 */
class MultiProductStatusMapper @Inject constructor(
    private val formatter: StatusFormatter,
    private val featureRequest: ProfileStudentFeatureRequest
) : Function<SchoolProductsInfo, List<MultiProductState>> {

    /**
     * The result keeps the order of info.products, but it can be shorter, because products whose
     * status has no mapping return null and are removed here.
     */
    override fun apply(info: SchoolProductsInfo): List<MultiProductState> {
        return info.products
            .mapNotNull { multiProductState(it) }
    }

    /**
     * The order of the checks below decides the state: a product with both an overdue credit and a
     * regular next lesson becomes CreditOverdue, never a lessons state.
     */
    fun multiProductState(product: ProductInfo): MultiProductState? {
        val productId = product.id
        // Talks products use only the id and the balance, and skip the manager lookup, credit and
        // status entirely.
        if (product.isTalks) {
            return mapTalks(productId, product.balance)
        }
        val balance = product.balance.count
        val teacherInfo = product.teacher
        val lessons = product.lessons
        val mobileFlowType = product.flowType
        val credit = product.credit

        val nextLessonInfo = lessons.nextLessonInfo
        // True only when a next lesson exists and its type is exactly "regular"; a null next
        // lesson compares null with "regular" and gives false.
        val hasOneTimeLesson = nextLessonInfo?.type == "regular"
        // Built before branching so every non-talks branch gets the same value; featureRequest is
        // therefore queried once for each non-talks product, even for statuses that later map to
        // null.
        val personalManager = mapPersonalManagerData(product)
        return when {
            // An overdue credit overrides every status, including Vacation and Lost.
            credit != null && credit.overdue -> mapCreditOverdue(
                productId,
                mobileFlowType,
                teacherInfo,
                credit,
                balance,
                personalManager
            )
            // A regular next lesson outranks the status: for example, status AfterTrial with a
            // next lesson of type "regular" goes to mapRegularLessons, not mapAfterTrial. Only
            // Vacation keeps its own paused state in that case.
            hasOneTimeLesson && product.status != MultiProductStatus.Vacation -> mapRegularLessons(
                productId,
                mobileFlowType,
                personalManager,
                teacherInfo,
                lessons,
                balance
            )
            else -> {
                // Reached when there is no overdue credit and either no regular next lesson or the
                // status is Vacation.
                when (product.status) {
                    MultiProductStatus.BeforeCall -> mapBeforeCall(productId, mobileFlowType, personalManager, balance)
                    MultiProductStatus.AfterCall -> mapAfterCall(
                        productId,
                        mobileFlowType,
                        nextLessonInfo,
                        personalManager,
                        balance
                    )
                    MultiProductStatus.AfterTrial -> mapAfterTrial(productId, mobileFlowType, personalManager, balance)
                    // Reached when the status is RegularLessons but the next lesson is missing or
                    // has another type; the same builder then decides between reschedule and
                    // regular display.
                    MultiProductStatus.RegularLessons -> mapRegularLessons(
                        productId,
                        mobileFlowType,
                        personalManager,
                        teacherInfo,
                        lessons,
                        balance
                    )
                    MultiProductStatus.Vacation -> mapVacation(
                        productId,
                        mobileFlowType,
                        personalManager,
                        lessons,
                        teacherInfo,
                        balance
                    )
                    MultiProductStatus.NeedEnglishLevel -> mapNeedEnglishLevel(
                        productId,
                        mobileFlowType,
                        personalManager,
                        balance
                    )
                    // Lost is the last handled status; any other value falls to the else branch,
                    // returns null and is dropped by apply.
                    MultiProductStatus.Lost -> mapLost(productId, mobileFlowType, personalManager, balance)
                    else -> null
                }
            }
        }
    }

    /**
     * The widget subtitle is built from paymentAvailableAfterOverdueInDays, and isOverdue is true
     * when that count is zero or negative: 3 gives false, 0 or -1 gives true.
     */
    fun mapCreditOverdue(
        productId: Long,
        mobileFlowType: MobileFlowType,
        teacherInfo: TeacherInfo?,
        credit: CreditInfo,
        balance: Int,
        managerData: PersonalManagerData
    ) = CreditOverdue(
        productId = productId,
        flowType = mobileFlowType,
        widgetInfo = mapScheduleInfoWithCreditOverdue(
            teacherInfo,
            credit.paymentAvailableAfterOverdueInDays
        ),
        paymentInfo = mapPaymentData(balance),
        personalManagerInfo = managerData,
        isOverdue = credit.paymentAvailableAfterOverdueInDays <= 0
    )

    /**
     * Title and subtitle both come from the formatter and vary with the flow type; no teacher or
     * lesson data is used.
     */
    fun mapLost(
        productId: Long,
        mobileFlowType: MobileFlowType,
        managerData: PersonalManagerData,
        balance: Int
    ) = LostState(
        productId = productId,
        flowType = mobileFlowType,
        title = formatter.lostTitle(mobileFlowType),
        subtitle = formatter.lostSubtitle(mobileFlowType),
        paymentInfo = mapPaymentData(balance),
        personalManagerInfo = managerData
    )

    /**
     * Reuses the regular schedule widget, so a paused product still shows the teacher avatar or
     * default picture and next-lesson text; only the state type marks it as paused.
     */
    fun mapVacation(
        productId: Long,
        mobileFlowType: MobileFlowType,
        managerData: PersonalManagerData,
        lessonsInfo: LessonsInfo,
        teacherInfo: TeacherInfo?,
        balance: Int
    ) = StudyingPausedState(
        productId = productId,
        flowType = mobileFlowType,
        widgetInfo = mapRegularScheduleInfo(
            mobileFlowType,
            teacherInfo,
            lessonsInfo
        ),
        paymentInfo = mapPaymentData(balance),
        personalManagerInfo = managerData
    )

    /**
     * The title does not depend on the flow type, while the subtitle does.
     */
    fun mapAfterTrial(
        productId: Long,
        mobileFlowType: MobileFlowType,
        managerData: PersonalManagerData,
        balance: Int
    ) = AfterTrialState(
        productId = productId,
        flowType = mobileFlowType,
        title = formatter.afterTrialTitle(),
        subtitle = formatter.afterTrialSubtitle(mobileFlowType),
        paymentInfo = mapPaymentData(balance),
        personalManagerInfo = managerData
    )

    fun mapBeforeCall(
        productId: Long,
        flowType: MobileFlowType,
        managerData: PersonalManagerData,
        balance: Int
    ) = StudyingRequestedState(
        productId = productId,
        flowType = flowType,
        title = formatter.studyingRequestedTitle(),
        subtitle = formatter.studyingRequestedSubtitle(flowType),
        paymentInfo = mapPaymentData(balance),
        personalManagerInfo = managerData
    )

    /**
     * The next lesson may be null here; the formatter receives it as is for the title.
     */
    fun mapAfterCall(
        productId: Long,
        mobileFlowType: MobileFlowType,
        nextLessonInfo: NextLessonInfo?,
        managerData: PersonalManagerData,
        balance: Int
    ) = AfterCallState(
        productId = productId,
        flowType = mobileFlowType,
        title = formatter.afterCallTitle(nextLessonInfo),
        subtitle = formatter.afterCallSubtitle(mobileFlowType),
        paymentInfo = mapPaymentData(balance),
        personalManagerInfo = managerData
    )

    /**
     * A pending reschedule on the next lesson takes precedence over the regular schedule and
     * produces RescheduleLessonState, which carries no action button.
     */
    fun mapRegularLessons(
        productId: Long,
        mobileFlowType: MobileFlowType,
        managerData: PersonalManagerData,
        teacherInfo: TeacherInfo?,
        lessonsInfo: LessonsInfo,
        balance: Int
    ): MultiProductState {
        val nextLesson = lessonsInfo.nextLessonInfo
        val rescheduleInfo = nextLesson?.reschedule
        return if (rescheduleInfo != null) {
            val infoWidgetData = mapRescheduleInfo(
                mobileFlowType,
                teacherInfo,
                rescheduleInfo
            )
            val paymentWidgetData = mapPaymentData(balance)
            RescheduleLessonState(
                productId = productId,
                flowType = mobileFlowType,
                widgetInfo = infoWidgetData,
                paymentInfo = paymentWidgetData,
                personalManagerInfo = managerData
            )
        } else {
            mapRegularLessonState(
                productId,
                mobileFlowType,
                managerData,
                teacherInfo,
                lessonsInfo,
                balance
            )
        }
    }

    /**
     * Shows the regular schedule widget and adds a single action button only for a low balance.
     * Example: balance 2 or 0 gives the button; balance 3 or -1 gives NoAction, since 0..2 is
     * inclusive and excludes negatives.
     */
    private fun mapRegularLessonState(
        productId: Long,
        mobileFlowType: MobileFlowType,
        personalManager: PersonalManagerData,
        teacherInfo: TeacherInfo?,
        lessonsInfo: LessonsInfo,
        balance: Int
    ): RegularLessonState {
        val infoWidgetData = mapRegularScheduleInfo(mobileFlowType, teacherInfo, lessonsInfo)
        val button = if (balance in 0..2) {
            ActionButtonData.SingleActionButtonData(actionId = R.string.multiproduct_widget_regular_zero_button)
        } else {
            ActionButtonData.NoAction
        }
        return RegularLessonState(
            productId = productId,
            flowType = mobileFlowType,
            widgetInfo = infoWidgetData,
            actionInfo = button,
            paymentInfo = mapPaymentData(balance),
            personalManagerInfo = personalManager
        )
    }

    /**
     * Uses a fixed emoji picture instead of a teacher avatar and always offers a single action
     * button, whatever the balance.
     */
    fun mapNeedEnglishLevel(
        productId: Long,
        mobileFlowType: MobileFlowType,
        managerData: PersonalManagerData,
        balance: Int
    ) = NeedEnglishLevelState(
        productId = productId,
        flowType = mobileFlowType,
        widgetInfo = InfoWidgetData(
            image = ResourcePicture(R.drawable.ic_emoji_level),
            title = formatter.needEnglishLevelTitle(),
            subtitle = formatter.needEnglishLevelSubtitle(mobileFlowType)
        ),
        actionInfo = ActionButtonData.SingleActionButtonData(R.string.multiproduct_widget_need_english_level_button),
        paymentInfo = mapPaymentData(balance),
        personalManagerInfo = managerData
    )

    /**
     * availableMinutes is the product of the balance's duration and count, for example duration 30
     * with count 4 gives 120.
     */
    fun mapTalks(productId: Long, balance: BalanceInfo): MultiProductState
            = TalksState(productId = productId, availableMinutes = balance.duration * balance.count)

    /**
     * The payment widget carries only the lesson count from the product balance.
     */
    private fun mapPaymentData(balance: Int) = PaymentWidgetData(balance)

    /**
     * A manager is shown only when three things hold: the product is premium, it has a manager,
     * and featureRequest reports a chat with that manager's id; any failed check gives
     * HasNoManager. A missing name or surname becomes an empty string.
     */
    private fun mapPersonalManagerData(productInfo: ProductInfo): PersonalManagerData {
        val personalManager = productInfo.personalManager
        return if (!productInfo.isPremium || personalManager == null) {
            PersonalManagerData.HasNoManager
        } else if (!featureRequest.hasChatWithUser(personalManager.id)) {
            PersonalManagerData.HasNoManager
        } else PersonalManagerData.Info(
            personalManager.id,
            personalManager.name.orEmpty(),
            personalManager.surname.orEmpty(),
            personalManager.getManagerAvatar()
        )
    }

    /**
     * Unlike the regular schedule, the image stays null when there is no teacher, because no
     * default picture is applied. The subtitle is not trimmed, and the state offers
     * RejectReschedule.
     */
    private fun mapRescheduleInfo(
        mobileFlowType: MobileFlowType,
        teacherInfo: TeacherInfo?,
        rescheduleInfo: RescheduleInfo
    ) = InfoWidgetData(
        image = teacherInfo?.getTeacherAvatar(),
        title = formatter.rescheduledLessonTitle(),
        subtitle = formatter.rescheduledLessonOneTimeSubtitle(
            teacherInfo,
            rescheduleInfo,
            mobileFlowType
        ),
        trimSubtitle = false,
        hasMenuButton = teacherInfo != null,
        rescheduleState = RescheduleState.RejectReschedule
    )

    /**
     * The menu button depends only on a teacher being present, while rescheduling depends only on
     * a next lesson being present.
     */
    private fun mapRegularScheduleInfo(
        mobileFlowType: MobileFlowType,
        teacherInfo: TeacherInfo?,
        lessonsInfo: LessonsInfo
    ): InfoWidgetData {
        val regularLessonInfo = lessonsInfo.nextLessonInfo
        // Falls back to the bundled default teacher picture, so the regular widget always has an
        // image.
        val avatar =
            teacherInfo?.getTeacherAvatar()
                ?: ResourcePicture(R.drawable.ic_teacher_default)
        val headline = formatter.regularLessonsTitle(regularLessonInfo)
        val subtitle = formatter.regularLessonsSubtitle(
            teacherInfo,
            lessonsInfo,
            mobileFlowType
        )
        // CanReschedule is only offered when a next lesson exists; otherwise None.
        val canReschedule = if (regularLessonInfo != null) RescheduleState.CanReschedule else RescheduleState.None
        return InfoWidgetData(
            image = avatar,
            title = headline,
            subtitle = subtitle,
            trimSubtitle = true,
            hasMenuButton = teacherInfo != null,
            rescheduleState = canReschedule
        )
    }

    /**
     * creditInfo is the number of days passed from the credit; this widget never offers
     * rescheduling, and the image is null when there is no teacher.
     */
    private fun mapScheduleInfoWithCreditOverdue(
        teacherInfo: TeacherInfo?,
        creditInfo: Int
    ) = InfoWidgetData(
        image = teacherInfo?.getTeacherAvatar(),
        title = formatter.creditOverdueTitle(),
        subtitle = formatter.creditOverdueSubTitle(creditInfo),
        trimSubtitle = true,
        hasMenuButton = teacherInfo != null,
        rescheduleState = RescheduleState.None
    )
}
