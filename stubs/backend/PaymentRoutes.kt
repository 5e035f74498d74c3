/* Stand-in backend routes of buying lessons (SchoolPaymentApi, InstallmentApi; see StubBackend.kt): the price sets
 * of each service type, the ways to pay for a position, the school's recommendations, payment transactions, saved
 * cards, direct payments, promo codes and instalment credits. The school's billing answers unpaid: a direct payment
 * with a saved card is declined, and a transaction only opens an order that the payment provider (a stand-in that
 * never takes the money) would have to pay. */
package backend

import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

object PaymentRoutes : BackendRoutes {

    /** A package of lessons on sale: its lessons and price per lesson. */
    class Package(val lessons: Int, val pricePerLesson: Int, val discount: Int)

    /** What the school's billing holds: promo codes on offer and activated, saved cards, orders and credits. */
    class PaymentState {
        /** promo code -> free lessons it adds to every package */
        val promoCodes = ConcurrentHashMap(mapOf("WELCOME2" to 2))
        /** userId -> the promo code activated */
        val activated = ConcurrentHashMap<String, String>()
        /** userId -> saved cards (paymentSystem, type, isActive, last4, expiryAt) */
        val cards = ConcurrentHashMap<String, CopyOnWriteArrayList<MutableMap<String, Any?>>>()
        /** every order opened: txn, ownerId, positionId, amount */
        val orders = CopyOnWriteArrayList<Map<String, Any?>>()
        /** every direct payment asked for (declined) */
        val directPayments = CopyOnWriteArrayList<Map<String, Any?>>()
        /** userId -> the credit opened (its schedule id) */
        val credits = ConcurrentHashMap<String, Long>()
        /** userId -> the payments made on the credit */
        val paidStages = ConcurrentHashMap<String, Int>()
        /** userId -> the day the credit was opened (its first payment is due then, the others monthly) */
        val creditStarts = ConcurrentHashMap<String, LocalDate>()
    }

    /** The packages of every service type; a position id is 100 * (index of the type) + the package's index. */
    val PACKAGES = listOf(Package(8, 1500, 0), Package(16, 1400, 7), Package(32, 1250, 17))

    private val txn = AtomicInteger(1)

    /** A position's id and its package, for a service type key. */
    fun positionId(stk: String, index: Int) = 100 * (Math.floorMod(stk.hashCode(), 900) + 1) + index

    private fun price(stk: String, index: Int, promoLessons: Int): Map<String, Any?> {
        val p = PACKAGES[index]
        val full = (p.lessons * 1500).toDouble()
        val id = positionId(stk, index)
        return mapOf(
            "positionUuid" to "pos-$id",
            "positionId" to id,
            "defaultPrice" to full,
            "realPrice" to (p.lessons * p.pricePerLesson).toDouble(),
            "currency" to "RUB",
            "lessonsNum" to p.lessons,
            "talksBonusNum" to 0,
            "promoCodeOption" to if (promoLessons > 0) mapOf("lessonsNum" to promoLessons, "money" to null, "discount" to null) else null,
            "beforeTrialPaymentBonus" to null,
            "duration" to 50,
            "expiryInDays" to 365,
            "cashbackBonus" to null,
            "isCreditAvailable" to (p.lessons >= 16)
        )
    }

    /** A credit's payment of a position is a position of its own. */
    private fun stageId(id: Int, stage: Int) = 1_000_000 + id * 10 + stage

    /** The package of a position (or of the position a credit's payment belongs to). */
    private fun packageOf(id: Int): Package? = PACKAGES.getOrNull((if (id >= 1_000_000) (id - 1_000_000) / 10 else id) % 100)

    /** What a position costs: its package, or a quarter of it for a credit's payment. */
    private fun amountOf(id: Int): Double? = packageOf(id)?.let { p ->
        (p.lessons * p.pricePerLesson).toDouble() / (if (id >= 1_000_000) 4 else 1)
    }

    override fun install(routes: Routes, state: BackendState) {
        val pay = state.part("payment") { PaymentState() }

        fun user(call: Call): Account? = state.accounts.byAuthorization(call)

        // SchoolPaymentApi.getSchoolPrices: the packages of each service type asked for, with the activated promo code
        routes.get("/api/school/v2/billing/users/{userId}/pricesets") { call ->
            user(call) ?: return@get error(401, "not signed in")
            val code = pay.activated[call.param("userId")]
            val promoLessons = code?.let { pay.promoCodes[it] } ?: 0
            val keys = call.query["mobileServiceTypeKeys"].orEmpty().split(',').filter { it.isNotBlank() }
            json(mapOf(
                "pricesets" to keys.map { stk ->
                    mapOf(
                        "mobileServiceTypeKey" to stk,
                        // the popular package first and the best value second: the app labels the first two by place
                        "prices" to listOf(1, 2, 0).map { price(stk, it, promoLessons) },
                        "recommendation" to mapOf("popularPositionId" to positionId(stk, 1), "mostProfitablePositionId" to positionId(stk, 2))
                    )
                },
                "promoCodeActivation" to code?.let { mapOf("code" to it, "message" to "Promo code $it: +${pay.promoCodes[it]} lessons to every package") }
            ))
        }

        // SchoolPaymentApi.getPaymentsMethods: the provider's card form (with Google Pay) and its own payment page
        routes.get("/api/school/v1/billing/users/{userId}/positions/{positionId}/payment-methods") { call ->
            user(call) ?: return@get error(401, "not signed in")
            val id = call.param("positionId")
            json(listOf(
                mapOf("alias" to "tinkoff.lg.card", "method" to "Bank card", "url" to ""),
                mapOf("alias" to "bank.page", "method" to "Bank's page", "url" to "https://pay.bank.example/pay?position=$id")
            ))
        }

        // SchoolPaymentApi.getRecommendedProducts: the adult courses the user has no product of yet
        routes.get("/api/school/v1/billing/showcase/{userId}/recommendations") { call ->
            user(call) ?: return@get error(401, "not signed in")
            @Suppress("UNCHECKED_CAST")
            val own = state.part("profile") { ProfileRoutes.ProfileState() }.products[call.param("userId")].orEmpty()
                .map { it["mobileServiceTypeKey"] }
            json(mapOf("serviceTypeKeys" to listOf("english_adult_not_native_speaker", "english_adult_native_speaker").filter { it !in own }))
        }

        // SchoolPaymentApi.getOrderTransaction: an order for the position, to be paid through the provider
        routes.post("/api/school/v1/billing/transactions") { call ->
            user(call) ?: return@post error(401, "not signed in")
            val body = call.jsonTree().asJsonObject
            val id = body.get("positionId").asInt
            val amount = amountOf(id) ?: return@post error(404, "no position $id")
            val order = mapOf("txn" to "txn-${txn.getAndIncrement()}", "ownerId" to body.get("ownerId")?.asString,
                "positionId" to id, "amount" to amount)
            pay.orders += order
            json(mapOf("txn" to order["txn"], "amount" to order["amount"]))
        }

        // SchoolPaymentApi.getCards: the user's saved cards
        routes.get("/api/billing/direct-payments/is-allowed") { call ->
            val account = user(call) ?: return@get error(401, "not signed in")
            val cards = pay.cards[account.id.toString()].orEmpty()
            json(mapOf("result" to cards.isNotEmpty(), "cards" to cards))
        }

        // SchoolPaymentApi.deleteCard: the saved card of that payment system goes
        routes.delete("/api/billing/cards") { call ->
            val account = user(call) ?: return@delete error(401, "not signed in")
            val system = call.jsonTree().asJsonObject.get("paymentSystem")?.asString
            val cards = pay.cards[account.id.toString()] ?: return@delete notFound("no cards")
            if (!cards.removeIf { it["paymentSystem"] == system }) return@delete notFound("no card of $system")
            noContent()
        }

        // SchoolPaymentApi.payDirect: the saved card is charged by the school's billing, which answers unpaid
        routes.post("/api/billing/direct-payments") { call ->
            val account = user(call) ?: return@post error(401, "not signed in")
            pay.directPayments += mapOf("userId" to account.id, "body" to call.body)
            error(402, "the card was declined")
        }

        // SchoolPaymentApi.usePromocode: a code on offer is activated for the user; another is refused
        routes.post("/api/for-mobile/promo-codes/v1/activate") { call ->
            val account = user(call) ?: return@post error(401, "not signed in")
            val code = call.jsonTree().asJsonObject.get("code")?.asString.orEmpty().uppercase()
            if (!pay.promoCodes.containsKey(code)) return@post error(422, "unknown promo code")
            pay.activated[account.id.toString()] = code
            noContent()
        }

        val today = LocalDate.now(ZoneOffset.UTC)

        /** A credit of four monthly payments, from [start], for a position of [lessons] lessons at [perLesson]. */
        fun schedule(id: Int, lessons: Int, perLesson: Int, paid: Int, start: LocalDate = today) = (0 until 4).map { i ->
            val due = start.plusMonths(i.toLong())
            mapOf(
                "price" to mapOf("currency" to "RUB", "value" to lessons * perLesson / 4.0),
                "lessonsCount" to lessons / 4,
                "expectedPaymentDate" to due.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                "positionUuid" to "pos-$id-$i",
                "positionId" to stageId(id, i),
                "status" to when { i < paid -> "paid"; due.isBefore(today) -> "overdue"; else -> "new" }
            )
        }

        // InstallmentApi.getAvailableInstallment: the credit a position of 16 lessons or more can be bought with
        routes.get("/api/school/v1/billing/credit/available") { call ->
            user(call) ?: return@get error(401, "not signed in")
            val id = call.query["positionUuid"].orEmpty().removePrefix("pos-").toIntOrNull()
            val p = id?.let { packageOf(it) }?.takeIf { it.lessons >= 16 } ?: return@get json(mapOf("data" to mapOf("availableCredits" to emptyList<Any>())))
            json(mapOf("data" to mapOf("availableCredits" to listOf(mapOf(
                "scheduleId" to id.toLong(),
                "schedule" to schedule(id, p.lessons, p.pricePerLesson, 0),
                "totalLessonsCount" to p.lessons,
                "totalPrice" to mapOf("currency" to "RUB", "value" to p.lessons * p.pricePerLesson),
                "periodInMonths" to 4,
                "monthlyPrice" to mapOf("currency" to "RUB", "value" to p.lessons * p.pricePerLesson / 4.0)
            )))))
        }

        // InstallmentApi.createCredit: the credit is opened; its first payment is still to be made
        routes.post("api/school/v1/billing/credit/open") { call ->
            val account = user(call) ?: return@post error(401, "not signed in")
            val scheduleId = call.jsonTree().asJsonObject.get("scheduleId")?.asLong ?: return@post error(400, "no scheduleId")
            packageOf(scheduleId.toInt()) ?: return@post error(404, "no schedule $scheduleId")
            pay.credits[account.id.toString()] = scheduleId
            pay.creditStarts[account.id.toString()] = today
            noContent()
        }

        // InstallmentApi.getActiveInstallment: the user's credit and its schedule
        routes.get("/api/school/v1/billing/credit/active") { call ->
            val account = user(call) ?: return@get error(401, "not signed in")
            val id = pay.credits[account.id.toString()]?.toInt() ?: return@get notFound("no credit")
            val p = packageOf(id)!!
            val paid = pay.paidStages[account.id.toString()] ?: 0
            val start = pay.creditStarts[account.id.toString()] ?: today
            json(mapOf("data" to mapOf(
                "id" to id,
                "schedule" to schedule(id, p.lessons, p.pricePerLesson, paid, start),
                "paymentAvailableAfterOverdueInDays" to 0,
                "paidStagesCount" to paid,
                "totalStagesCount" to 4,
                "positionIdForNextPayment" to stageId(id, paid),
                "nextPaymentExpectedDate" to start.plusMonths(paid.toLong()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            )))
        }
    }
}
