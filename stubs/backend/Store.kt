// The in-memory stand-in of the app's server, run on this machine by the tests and the start
// command. This file: what the server keeps (accounts with their wallet, tokens, categories,
// services, jobs, disputes, tickets, notifications, stock, payments, mails sent) and the plain
// Kotlin calls tests use to seed it. Every API answer is computed from this store.
package backend

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

fun iso(time: Long): String {
    val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    f.timeZone = TimeZone.getTimeZone("UTC")
    return f.format(Date(time))
}

fun now(): String = iso(System.currentTimeMillis())
fun newId(): String = UUID.randomUUID().toString()
fun sha256(s: String): String =
    MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { String.format("%02x", it) }

class Account(val uuid: String, var name: String, var email: String, var username: String, var phone: String?, var role: String) {
    var passwordHash: String? = null
    var verified = false
    var status = "active"
    var googleId: String? = null
    var facebookId: String? = null
    val createdAt = now()
    var updatedAt = createdAt
    var lastSignIn: String? = null
    val profileUuid = newId()
    var avatar: String? = null
    var about: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var birthday: String? = null
    var nextOfKin: String? = null
    var phoneNok: String? = null
    var addressNok: String? = null
    var emailToken: String = newId()
    var emailTokenExpires: Long = System.currentTimeMillis() + 24 * 3600 * 1000L
    var resetToken: String? = null

    // The wallet: every account has one; it is "active" once a PIN is set.
    val walletUuid = newId()
    var balance = 0
    var escrow = 0
    var pinHash: String? = null
    var accountNumber: String? = null
    var accountName: String? = null
    var bank: String? = null
    val history = mutableListOf<History>()
}

class History(
    val uuid: String, val amount: Int, val balance: Int, val entity: String?, val entityUuid: String?,
    val purpose: String, val type: String, val description: String,
    val recipient: String?, val recipientName: String?, val recipientType: String?
) {
    val createdAt = now()
}

class Category(val uuid: String, var name: String, var description: String) {
    val createdAt = now()
    var updatedAt = createdAt
}

class Service(val uuid: String, val owner: String) {
    var categoryUuid = ""
    var name = ""
    var service = ""
    var description = ""
    var amount = 0
    var unit = ""
    var hour = ""
    var address = ""
    var lat = 0.0
    var lng = 0.0
    var logo: String? = null
    var status = "open"
    var verified = false
    var verificationStatus: String? = null
    var acceptDirect = true
    val createdAt = now()
    var updatedAt = createdAt
    val charges = mutableListOf<Charge>()
    val gallery = mutableListOf<GalleryItem>()
    val reviews = mutableListOf<Review>()
}

class Charge(val uuid: String, var name: String, var amount: Int, var unit: String) {
    val createdAt = now()
}

class GalleryItem(val uuid: String, val serviceUuid: String, val image: String) {
    val createdAt = now()
}

class Review(val uuid: String, val serviceUuid: String, val reviewer: String, val rating: Int, val comment: String?) {
    val createdAt = now()
}

class Comment(val role: String?, val userUuid: String, val name: String, val text: String?, val proof: String?) {
    val date = now()
}

class Job(val uuid: String, val code: String, val userUuid: String, val proUuid: String, val serviceUuid: String) {
    var name = ""
    var address: String? = null
    var details: String? = null
    var quantity = 1
    var price = 0
    var status = "pending"
    var progress = 0
    var deliveryDate: String? = null
    var startDate: String? = null
    val createdAt = now()
    var updatedAt = createdAt
    val comments = mutableListOf<Comment>()
    val archivedBy = mutableSetOf<String>()
    var descriptionUpdate: String? = null
    /** Each party's review after this job (the review's uuid), by the reviewer's uuid. */
    val reviewed = mutableMapOf<String, String>()
    var directBooking = false
    var cotType: String? = null
    var cotValue = 0
    /** Units the customer paid into escrow for this job, and how many went on to the professional. */
    var held = 0
    var released = 0
}

class Dispute(val uuid: String, val jobUuid: String, val userUuid: String, val proUuid: String) {
    var status = "open"
    val comments = mutableListOf<Comment>()
}

class Ticket(val uuid: String, val userUuid: String, val number: String, val subject: String, val body: String) {
    var priority = "normal"
    val createdAt = now()
    var updatedAt = createdAt
    var resolvedAt: String? = null
    var resolvedBy: String? = null
    val comments = mutableListOf<TicketComment>()
}

class TicketComment(val userUuid: String, val name: String, val role: String?, val message: String) {
    val date = now()
}

class Notice(val uuid: String, val recipient: String, val type: String, val message: String, val link: String?) {
    var readStatus = "unread"
    val createdAt = now()
    var updatedAt = createdAt
}

class StockCategory(val uuid: String, val name: String, val description: String)

class Stock(val uuid: String, val owner: String, val type: String, val title: String, val description: String,
            val body: String?, val price: Int, val categoryUuid: String, val file: String?) {
    var status = "active"
    val createdAt = now()
    val likes = mutableSetOf<String>()
    val buyers = mutableSetOf<String>()
}

class Payment(val reference: String, val userUuid: String, val amount: Int, val accessCode: String) {
    var status = "pending"
    val createdAt = now()
}

class Mail(val to: String, val subject: String, val body: String, val link: String?)
class StoredFile(val id: String, val name: String, val type: String, val bytes: ByteArray)
class SocialLogin(val provider: String, val token: String, val email: String, val name: String)
class Bank(val name: String, val code: String)
class Page(val name: String, val path: String, val title: String, val text: String)

class Store {
    /** Set by Backend.start: the server's address, for links and file URLs. */
    var baseUrl = ""
    val accounts = LinkedHashMap<String, Account>()
    val tokens = HashMap<String, String>()
    val categories = LinkedHashMap<String, Category>()
    val services = LinkedHashMap<String, Service>()
    val jobs = LinkedHashMap<String, Job>()
    val disputes = LinkedHashMap<String, Dispute>()
    val tickets = LinkedHashMap<String, Ticket>()
    val notices = LinkedHashMap<String, Notice>()
    val stockCategories = LinkedHashMap<String, StockCategory>()
    val stocks = LinkedHashMap<String, Stock>()
    val payments = LinkedHashMap<String, Payment>()
    val files = HashMap<String, StoredFile>()
    val mails = mutableListOf<Mail>()
    val socialLogins = mutableListOf<SocialLogin>()
    val banks = mutableListOf(
        Bank("Access Bank", "044"), Bank("First Bank", "011"), Bank("Guaranty Trust Bank", "058"),
        Bank("United Bank for Africa", "033"), Bank("Zenith Bank", "057")
    )
    /** Platform charges in units, as service-charges serves them. */
    val platformCharges = linkedMapOf(
        "Unit Transfer Charge" to 1f, "Unit Cashout Charge" to 2f, "Quote Request Charge" to 5f,
        "Pro Verification Charge" to 10f, "Foregone Job Charge" to 10f, "Job Cancellation Charge" to 5f
    )
    val pages = mutableListOf(
        Page("About ZenreNix Page", "about", "About ZenreNix", "ZenreNix connects customers with professionals near them."),
        Page("FAQ Page", "faq", "Frequently asked questions", "How do I book a professional? Find a service and send a job request."),
        Page("Cash Out Terms Conditions Page", "cashout-terms", "Cash-out terms", "Payment is released to the professional as agreed when the job starts."),
        Page("Terms and Conditions Page", "terms", "Terms and Conditions", "By using ZenreNix you agree to these terms."),
        Page("Privacy Page", "privacy", "Privacy Policy", "We keep your data to run the service and nothing else."),
        Page("How It Works Page", "how-it-works", "How it works", "Search, book, pay into escrow, confirm the work, review."),
        Page("CEO Message Page", "ceo-message", "A message from our CEO", "Thank you for trusting ZenreNix."),
        Page("Payment Options Information Page", "payment-options", "Payment options", "Load your wallet by card; units pay for jobs.")
    )
    /** Set by SocketIo: pushes a ruled dispute (and its job) to the parties' sockets. */
    var onDisputeResolved: ((Dispute) -> Unit)? = null
    private var counter = 1000

    fun next(): Int = ++counter

    // ---- seeding (tests) ----

    @Synchronized
    fun addAccount(
        name: String, email: String, username: String, phone: String?, password: String?,
        role: String = "user", verified: Boolean = true, pin: String? = null
    ): Account {
        require(findByEmail(email) == null) { "email $email is taken" }
        val a = Account(newId(), name, email.trim(), username.trim(), phone, role)
        a.passwordHash = password?.let { sha256(it) }
        a.verified = verified
        a.pinHash = pin?.let { sha256(it) }
        accounts[a.uuid] = a
        return a
    }

    @Synchronized
    fun addCategory(name: String, description: String = ""): Category {
        val c = Category(newId(), name, description)
        categories[c.uuid] = c
        return c
    }

    @Synchronized
    fun addService(
        ownerUuid: String, categoryUuid: String, name: String, amount: Int, lat: Double, lng: Double,
        unit: String = "job", service: String = name, description: String = "", hour: String = "9:00 - 17:00",
        address: String = "", acceptDirectBooking: Boolean = true
    ): Service {
        require(accounts.containsKey(ownerUuid)) { "no account $ownerUuid" }
        require(categories.containsKey(categoryUuid)) { "no category $categoryUuid" }
        val s = Service(newId(), ownerUuid)
        s.categoryUuid = categoryUuid; s.name = name; s.amount = amount; s.lat = lat; s.lng = lng
        s.unit = unit; s.service = service; s.description = description; s.hour = hour; s.address = address
        s.acceptDirect = acceptDirectBooking
        services[s.uuid] = s
        return s
    }

    @Synchronized
    fun addStockCategory(name: String, description: String = ""): StockCategory {
        val c = StockCategory(newId(), name, description)
        stockCategories[c.uuid] = c
        return c
    }

    /** What the Google or Facebook sign-in would vouch for: the token the app sends and its email. */
    @Synchronized
    fun addSocialLogin(provider: String, token: String, email: String, name: String): SocialLogin {
        val s = SocialLogin(provider, token, email, name)
        socialLogins.add(s)
        return s
    }

    /** Funds a wallet as a card payment would (history purpose "deposit"). */
    @Synchronized
    fun credit(accountUuid: String, amount: Int, description: String = "Wallet funded") {
        move(account(accountUuid), amount, true, "deposit", description)
    }

    /** A token as sign-in issues it. */
    @Synchronized
    fun issueToken(accountUuid: String): String {
        val t = "znx." + newId().replace("-", "") + newId().replace("-", "")
        tokens[t] = accountUuid
        account(accountUuid).lastSignIn = now()
        return t
    }

    /** The platform's verification of a service that asked for it. */
    @Synchronized
    fun verifyService(serviceUuid: String) {
        val s = services[serviceUuid] ?: throw IllegalArgumentException("no service $serviceUuid")
        s.verified = true
        s.verificationStatus = "verified"
        s.updatedAt = now()
        notify(s.owner, "Service", "Your service ${s.name} is now verified", s.uuid)
    }

    /** Support's answer on a ticket. */
    @Synchronized
    fun replyToTicket(ticketUuid: String, supportName: String, message: String, resolve: Boolean = false) {
        val t = tickets[ticketUuid] ?: throw IllegalArgumentException("no ticket $ticketUuid")
        t.comments.add(TicketComment("support", supportName, "admin", message))
        t.updatedAt = now()
        if (resolve) { t.resolvedAt = t.updatedAt; t.resolvedBy = supportName }
        notify(t.userUuid, "IssueTicket", "Support answered your ticket ${t.number}", t.uuid)
    }

    /** The platform's ruling on a disputed job: the escrow goes back to the customer or on to the professional. */
    @Synchronized
    fun resolveDispute(jobUuid: String, refundCustomer: Boolean) {
        val j = jobs[jobUuid] ?: throw IllegalArgumentException("no job $jobUuid")
        val d = disputes.values.firstOrNull { it.jobUuid == jobUuid && it.status == "open" }
            ?: throw IllegalArgumentException("no open dispute on $jobUuid")
        if (refundCustomer) { refund(j); j.status = "canceled" } else { release(j, j.held); j.status = "confirmed completed" }
        d.status = "resolved"
        j.updatedAt = now()
        notify(j.userUuid, "Dispute", "The dispute on job ${j.code} was resolved", j.uuid)
        notify(j.proUuid, "Dispute", "The dispute on job ${j.code} was resolved", j.uuid)
        onDisputeResolved?.invoke(d)
    }

    // ---- lookups and movements used by the routes ----

    fun account(uuid: String): Account = accounts[uuid] ?: throw ApiError(404, "User not found")

    fun findByEmail(email: String): Account? = accounts.values.firstOrNull { it.email.equals(email.trim(), true) }

    fun findLogin(login: String): Account? {
        val l = login.trim()
        return accounts.values.firstOrNull {
            it.email.equals(l, true) || it.username.equals(l, true) || (it.phone != null && it.phone == l)
        }
    }

    fun charge(name: String): Int = (platformCharges[name] ?: 0f).toInt()

    /** Adds (credit) or takes (debit) units and writes the history entry with the balance after it. */
    fun move(
        a: Account, amount: Int, credit: Boolean, purpose: String, description: String,
        entity: String? = null, entityUuid: String? = null, other: Account? = null
    ) {
        if (amount <= 0) return
        a.balance += if (credit) amount else -amount
        a.history.add(
            History(
                newId(), amount, a.balance, entity, entityUuid, purpose, if (credit) "credit" else "debit",
                description, other?.uuid, other?.name, other?.role
            )
        )
    }

    /** Takes the job's price from the customer's balance into escrow. */
    fun hold(j: Job) {
        val c = account(j.userUuid)
        if (c.balance < j.price) throw ApiError(400, "Insufficient balance: the job costs ${j.price} units and you have ${c.balance}")
        move(c, j.price, false, "payment", "Payment for job ${j.code} held in escrow", "job", j.uuid, accounts[j.proUuid])
        c.escrow += j.price
        j.held += j.price
    }

    /** Passes escrow on to the professional until upTo units of this job are released. */
    fun release(j: Job, upTo: Int) {
        val amount = minOf(upTo, j.held) - j.released
        if (amount <= 0) return
        val c = account(j.userUuid)
        c.escrow -= amount
        j.released += amount
        move(account(j.proUuid), amount, true, "payment", "Payment for job ${j.code}", "job", j.uuid, c)
    }

    /** Gives the customer back what of the escrow was not released. */
    fun refund(j: Job) {
        val amount = j.held - j.released
        if (amount <= 0) return
        val c = account(j.userUuid)
        c.escrow -= amount
        j.held = j.released
        move(c, amount, true, "refund", "Refund for job ${j.code}", "job", j.uuid, accounts[j.proUuid])
    }

    fun notify(recipient: String, type: String, message: String, link: String?) {
        val n = Notice(newId(), recipient, type, message, link)
        notices[n.uuid] = n
    }

    fun saveFile(part: FilePart): String {
        val id = newId()
        files[id] = StoredFile(id, part.fileName, part.contentType, part.bytes)
        return "$baseUrl/files/$id"
    }

    fun sendMail(to: String, subject: String, body: String, link: String?) {
        mails.add(Mail(to, subject, body, link))
    }
}
