// The in-memory stand-in of the app's server, run on this machine by the tests and the start
// command. This file: the REST endpoints of the app's Service.kt under /api/v1/, each answer
// computed from the Store and the request, in the JSON shapes of the app's Moshi classes.
package backend

class Routes(private val s: Store) {

    fun api(r: Req): Res {
        val p = r.path
        return when ("${r.method} $p") {
            // auth
            "POST auth/signup" -> signUp(r)
            "POST auth/signin" -> signIn(r)
            "POST auth/forgot-password" -> forgotPassword(r)
            "GET auth/me" -> ok(userJson(me(r)))
            "GET auth/get-user-details" -> userDetails(r)
            "POST auth/logout" -> { me(r); r.bearer()?.let { s.tokens.remove(it) }; ok("You have been logged out") }
            "POST auth/oauth" -> oauth(r)
            "POST auth/oauth/signup-update" -> completeSocial(r)
            "GET auth/verification" -> verification(r)
            "POST auth/refresh-email-token" -> refreshEmailToken(r)
            "POST auth/updateprofile" -> updateProfile(r)
            "PUT auth/pin" -> changePin(r)
            "POST auth/change-password" -> changePassword(r)
            "GET auth/search-for-user" -> searchUsers(r)
            "GET categories" -> ok(s.categories.values.map { categoryJson(it, openServices().count { sv -> sv.categoryUuid == it.uuid }) })
            "GET client-pages" -> ok(s.pages.map { mapOf("name" to it.name, "value" to "${s.baseUrl}/${it.path}", "group" to "pages") })
            "GET service-charges" -> ok(s.platformCharges.map { mapOf("name" to it.key, "value" to it.value.toDouble(), "group" to "charges") })
            "GET pusher/beams-auth", "POST pusher/beams-auth" -> beamsAuth(r)
            // services
            "GET services" -> myServices(me(r))
            "GET services/details" -> serviceDetails(r)
            "POST services" -> saveService(r, null)
            "PUT services/edit" -> saveService(r, r.str("uuid"))
            "GET services/search" -> search(r)
            "GET services/location-category-search" -> categorySearch(r)
            "GET services/location-category-aggregate" -> aggregate(r)
            "POST services/add-gallery" -> addGallery(r)
            "PUT services/service-status" -> serviceStatus(r)
            "POST services/add-charge-category" -> addCharge(r)
            "PUT services/edit-charge-category" -> editCharge(r)
            "DELETE services/delete-charge-category" -> deleteCharge(r)
            "POST services/add-review" -> addReview(r)
            "GET services/apply-verification" -> applyVerification(r)
            // jobs
            "POST job/make-job-request" -> makeJob(r)
            "GET job/list-jobs" -> listJobs(r)
            "GET job/single-job" -> { val a = me(r); ok(jobJson(job(r.str("id"), a), a)) }
            "PUT job/confirm-job" -> updateStatus(r, "confirmed completed")
            "PUT job/decline-job" -> updateStatus(r, "declined")
            "PUT job/accept-job" -> updateStatus(r, "accepted")
            "PUT job/complete" -> updateStatus(r, "completed")
            "PUT job/update" -> updateJob(r)
            "PUT job/update-progress" -> updateProgress(r)
            "PUT job/update-detail" -> updateDetail(r)
            "PUT job/dialogue" -> dialogue(r)
            "POST jobs/archive" -> archive(r)
            "PUT job/raise-dispute" -> raiseDispute(r)
            "GET job/get-dispute" -> { val a = me(r); ok(disputeJson(dispute(job(r.str("job_uuid"), a)))) }
            "PUT job/update-dispute" -> updateDispute(r)
            "POST job/request-quote" -> requestQuote(r)
            // wallet
            "POST create-wallet" -> createWallet(r)
            "GET user/get-balance" -> ok(walletJson(me(r)))
            "PUT wallet/transfer-unit" -> transfer(r)
            "GET list-banks" -> { me(r); ok(s.banks.map { mapOf("name" to it.name, "code" to it.code) }) }
            "POST add-account" -> addBankAccount(r)
            "POST wallet/cashout" -> cashOut(r)
            "POST payment/initialize" -> initializePayment(r)
            "POST payment/verify" -> verifyPayment(r)
            // tickets, notifications
            "GET tickets" -> { val a = me(r); ok(s.tickets.values.filter { it.userUuid == a.uuid }.reversed().map { ticketJson(it) }) }
            "POST tickets" -> createTicket(r)
            "GET notifications" -> { val a = me(r); ok(s.notices.values.filter { it.recipient == a.uuid }.reversed().map { noticeJson(it) }) }
            "PUT notifications/update" -> readNotice(r)
            "POST notifications/delete" -> deleteNotices(r)
            // stock
            "GET stocks/photo" -> stockPage(r, "photo")
            "GET stocks/video" -> stockPage(r, "video")
            "GET stocks/article" -> stockPage(r, "article")
            "GET categories/stocks" -> { me(r); ok(s.stockCategories.values.map { c -> stockCategoryJson(c) }) }
            "GET download-stock" -> downloadStock(r)
            "GET owners-stock" -> { val a = me(r); ok(s.stocks.values.filter { it.owner == a.uuid }.reversed().map { stockJson(it, a) }) }
            "POST stocks" -> addStock(r)
            "GET search-stocks" -> searchStocks(r)
            else -> {
                val head = p.substringBefore('/')
                r.tail = p.substringAfter('/', "")
                when {
                    head == "tickets" && r.tail.isNotEmpty() && r.method == "GET" -> ok(ticketJson(ticket(r)))
                    head == "tickets" && r.tail.isNotEmpty() && r.method == "POST" -> commentTicket(r)
                    head == "like-stock" && r.tail.isNotEmpty() && r.method == "PUT" -> likeStock(r)
                    else -> throw ApiError(404, "Not found: ${r.method} /api/v1/$p")
                }
            }
        }
    }

    // ---------------- helpers ----------------

    private fun me(r: Req): Account {
        val t = r.bearer() ?: throw ApiError(401, "Unauthenticated. Please log in.")
        val uuid = s.tokens[t] ?: throw ApiError(401, "Your session has expired. Please log in again.")
        val a = s.accounts[uuid] ?: throw ApiError(401, "Your account no longer exists")
        if (a.status != "active") throw ApiError(403, "Your account is ${a.status}")
        return a
    }

    private fun pro(r: Req): Account {
        val a = me(r)
        if (a.role != "professional") throw ApiError(403, "Only professionals can do this")
        return a
    }

    private fun checkPin(a: Account, pin: String) {
        val h = a.pinHash ?: throw ApiError(400, "You have no wallet PIN yet. Create your wallet first")
        if (h != sha256(pin)) throw ApiError(400, "Incorrect PIN")
    }

    private fun ownService(uuid: String, a: Account): Service {
        val sv = s.services[uuid] ?: throw ApiError(404, "Service not found")
        if (sv.owner != a.uuid) throw ApiError(403, "This service is not yours")
        return sv
    }

    /** The job, when the account is its customer or its professional (also used by SocketIo). */
    fun job(uuid: String, a: Account): Job {
        val j = s.jobs[uuid] ?: throw ApiError(404, "Job not found")
        if (a.uuid != j.userUuid && a.uuid != j.proUuid) throw ApiError(403, "This job is not yours")
        return j
    }

    private fun dispute(j: Job): Dispute =
        s.disputes.values.lastOrNull { it.jobUuid == j.uuid } ?: throw ApiError(404, "There is no dispute on this job")

    private fun openServices(): List<Service> =
        s.services.values.filter { it.status == "open" && s.accounts[it.owner]?.status == "active" }

    private fun rating(sv: Service): Double? =
        if (sv.reviews.isEmpty()) null else sv.reviews.sumOf { it.rating }.toDouble() / sv.reviews.size

    /** Degrees of arc between two points (haversine), the unit the app's radius and distances use. */
    private fun degrees(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.PI / 180
        val a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2.0) +
            Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2.0)
        val km = 2 * 6371.0 * Math.asin(Math.min(1.0, Math.sqrt(a)))
        return km / 111.111
    }

    private fun validDate(value: String): String {
        // Dates also come as the app shows them ("Dec 16, 2026"), which the server's date parsing takes.
        val shown = runCatching {
            java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.US).apply { isLenient = false }.parse(value.trim())
        }.getOrNull()
        if (shown != null) return validDate(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(shown))
        val day = value.trim().take(10)
        if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(day)) throw ApiError(400, "delivery_date must be a date (yyyy-MM-dd)")
        if (day < now().take(10)) throw ApiError(400, "The delivery date cannot be in the past")
        return if (value.trim().length > 10) value.trim() else "${day}T00:00:00.000Z"
    }

    // ---------------- JSON views ----------------

    private fun profileJson(a: Account) = mapOf(
        "uuid" to a.profileUuid, "user_uuid" to a.uuid, "avatar" to a.avatar, "about" to a.about,
        "address" to a.address, "city" to a.city, "state" to a.state, "country" to a.country,
        "birthday" to a.birthday, "next_of_kin" to a.nextOfKin, "phone_nok" to a.phoneNok, "address_nok" to a.addressNok
    )

    private fun userJson(a: Account) = mapOf(
        "createdAt" to a.createdAt, "email" to a.email, "facebook_id" to a.facebookId, "google_id" to a.googleId,
        "name" to a.name, "phone" to a.phone, "profile" to profileJson(a), "role" to a.role, "status" to a.status,
        "updatedAt" to a.updatedAt, "username" to a.username, "uuid" to a.uuid, "verified" to a.verified
    )

    private fun loginJson(a: Account, token: String) = mapOf(
        "token" to token,
        "user" to mapOf(
            "name" to a.name, "uuid" to a.uuid, "email" to a.email, "role" to a.role,
            "ref_link" to "${s.baseUrl}/ref/${a.username}"
        )
    )

    private fun categoryJson(c: Category, total: Int?) = mapOf(
        "total" to total, "createdAt" to c.createdAt, "description" to c.description, "name" to c.name,
        "updatedAt" to c.updatedAt, "uuid" to c.uuid
    )

    private fun location(sv: Service) = mapOf("coordinates" to listOf(sv.lng, sv.lat), "type" to "Point")

    private fun serviceJson(sv: Service, d1: Double? = null, d2: Double? = null): Map<String, Any?> {
        val owner = s.accounts[sv.owner]
        return mapOf(
            "amount" to sv.amount, "category_uuid" to sv.categoryUuid, "description" to sv.description,
            "service" to sv.service, "location" to location(sv), "logo" to sv.logo, "name" to sv.name,
            "professional_uuid" to sv.owner, "owner" to owner?.name, "rating" to rating(sv), "unit" to sv.unit,
            "user_uuid" to sv.owner, "uuid" to sv.uuid, "hour" to sv.hour, "address" to sv.address,
            "status" to sv.status, "verified" to sv.verified, "distance1" to d1, "distance2" to d2,
            "min_distance" to (if (d1 != null && d2 != null) Math.min(d1, d2) else d1 ?: d2),
            "verification_status" to sv.verificationStatus, "updatedAt" to sv.updatedAt,
            "lastAuthorized" to owner?.lastSignIn, "accept_direct_booking" to sv.acceptDirect
        )
    }

    private fun reviewJson(v: Review) = mapOf(
        "uuid" to v.uuid, "rating" to v.rating.toDouble(), "comment" to v.comment,
        "reviewer" to (s.accounts[v.reviewer]?.name), "createdAt" to v.createdAt
    )

    private fun chargeJson(c: Charge) =
        mapOf("name" to c.name, "uuid" to c.uuid, "amount" to c.amount, "unit" to c.unit, "createdAt" to c.createdAt)

    private fun galleryJson(g: GalleryItem) = mapOf(
        "createdAt" to g.createdAt, "image" to g.image, "service_uuid" to g.serviceUuid,
        "updatedAt" to g.createdAt, "uuid" to g.uuid
    )

    fun commentJson(c: Comment) = mapOf(
        "role" to c.role, "user_uuid" to c.userUuid, "name" to c.name, "comment" to c.text,
        "date" to c.date, "proof" to c.proof
    )

    fun jobJson(j: Job, viewer: Account): Map<String, Any?> {
        val customer = s.accounts[j.userUuid]
        return mapOf(
            "address" to j.address, "createdAt" to j.createdAt, "details" to j.details, "file" to null,
            "name" to j.name, "code" to j.code, "phone_no" to customer?.phone, "price" to j.price,
            "professional_uuid" to j.proUuid, "progress" to j.progress, "delivery_date" to j.deliveryDate,
            "start_date" to j.startDate, "service_uuid" to j.serviceUuid, "status" to j.status,
            "updatedAt" to j.updatedAt, "user_uuid" to j.userUuid, "uuid" to j.uuid,
            "comment" to j.comments.map { commentJson(it) },
            "service_name" to (s.services[j.serviceUuid]?.name ?: ""),
            "archived" to j.archivedBy.contains(viewer.uuid),
            "data" to mapOf(
                "description_update" to j.descriptionUpdate, "reviewed" to j.reviewed[viewer.uuid],
                "is_direct_booking" to j.directBooking, "archived" to j.archivedBy.toList()
            ),
            "quantity" to j.quantity, "cot_type" to j.cotType, "cot_value" to j.cotValue,
            "customer_name" to customer?.name, "professional_name" to s.accounts[j.proUuid]?.name
        )
    }

    fun disputeJson(d: Dispute) = mapOf(
        "professional_uuid" to d.proUuid, "status" to d.status, "user_uuid" to d.userUuid,
        "job_uuid" to d.jobUuid, "uuid" to d.uuid, "comment" to d.comments.map { commentJson(it) }
    )

    private fun walletJson(a: Account): Map<String, Any?> {
        fun total(purpose: String) = a.history.filter { it.purpose == purpose }.sumOf { it.amount }
        return mapOf(
            "uuid" to a.walletUuid, "balance" to a.balance, "escrow" to a.escrow,
            "walletBalance" to a.balance + a.escrow, "status" to (if (a.pinHash != null) "active" else "inactive"),
            "account_number" to a.accountNumber, "account_name" to a.accountName, "bank" to a.bank,
            "history" to a.history.reversed().map {
                mapOf(
                    "uuid" to it.uuid, "amount" to it.amount, "balance" to it.balance, "entity" to it.entity,
                    "entity_uuid" to it.entityUuid, "purpose" to it.purpose, "status" to "success",
                    "transaction_type" to it.type, "description" to it.description, "recipient" to it.recipient,
                    "recipient_name" to it.recipientName, "recipient_type" to it.recipientType,
                    "createdAt" to it.createdAt, "updatedAt" to it.createdAt
                )
            },
            "summary" to mapOf(
                "transfer" to total("transfer"), "refund" to total("refund"), "payment" to total("payment"),
                "withdrawal" to total("withdrawal"), "charges" to total("charges")
            )
        )
    }

    private fun ticketJson(t: Ticket) = mapOf(
        "uuid" to t.uuid, "user_uuid" to t.userUuid, "body" to t.body, "subject" to t.subject,
        "comments" to t.comments.map { ticketCommentJson(it) }, "priority" to t.priority,
        "resolved_at" to t.resolvedAt, "resolved_by" to t.resolvedBy, "ticket_number" to t.number,
        "createdAt" to t.createdAt, "updatedAt" to t.updatedAt
    )

    private fun ticketCommentJson(c: TicketComment) =
        mapOf("user_uuid" to c.userUuid, "name" to c.name, "role" to c.role, "message" to c.message, "date" to c.date)

    private fun noticeJson(n: Notice) = mapOf(
        "createdAt" to n.createdAt, "link" to n.link, "message" to n.message, "readStatus" to n.readStatus,
        "recipient" to n.recipient, "type" to n.type, "updatedAt" to n.updatedAt, "uuid" to n.uuid
    )

    private fun stockCategoryJson(c: StockCategory) = mapOf(
        "description" to c.description, "name" to c.name, "uuid" to c.uuid,
        "total" to s.stocks.values.count { it.categoryUuid == c.uuid }
    )

    private fun stockJson(k: Stock, viewer: Account) = mapOf(
        "category" to (s.stockCategories[k.categoryUuid]?.name ?: ""), "description" to k.description,
        "file" to k.file, "totalLikes" to k.likes.size, "price" to k.price, "title" to k.title,
        "createdAt" to k.createdAt, "owner" to (s.accounts[k.owner]?.name ?: ""), "owner_uuid" to k.owner,
        "uuid" to k.uuid, "body" to k.body, "type" to k.type, "status" to k.status,
        "purchased_qty" to k.buyers.size.toString(), "isLiked" to k.likes.contains(viewer.uuid)
    )

    // ---------------- auth ----------------

    private fun verifyLink(a: Account) =
        "${s.baseUrl}/verify?token=${a.emailToken}&email=${java.net.URLEncoder.encode(a.email, "UTF-8")}&id=${a.uuid}"

    private fun signUp(r: Req): Res {
        val email = r.str("email")
        val username = r.str("username")
        val phone = r.str("phone")
        val password = r.str("password")
        val role = r.str("role")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(400, "Invalid email address")
        if (password.length < 8) throw ApiError(400, "Password must have at least 8 characters")
        if (role != "user" && role != "professional") throw ApiError(400, "role must be user or professional")
        if (s.findByEmail(email) != null) throw ApiError(409, "An account with this email already exists")
        if (s.accounts.values.any { it.username.equals(username, true) }) throw ApiError(409, "This username is taken")
        if (s.accounts.values.any { it.phone == phone }) throw ApiError(409, "This phone number is already registered")
        val a = s.addAccount(r.str("name"), email, username, phone, password, role, verified = false)
        s.sendMail(a.email, "Verify your email", "Open this link to verify your email: ${verifyLink(a)}", verifyLink(a))
        return ok(mapOf("message" to "Account created. We sent a verification link to ${a.email}"), 201)
    }

    private fun signIn(r: Req): Res {
        val a = s.findLogin(r.str("login"))
        val password = r.str("password")
        if (a == null) throw ApiError(401, "Invalid login details")
        if (a.passwordHash == null) throw ApiError(401, "This account signs in with Google or Facebook")
        if (a.passwordHash != sha256(password)) throw ApiError(401, "Invalid login details")
        if (a.status != "active") throw ApiError(403, "Your account is ${a.status}")
        return ok(loginJson(a, s.issueToken(a.uuid)))
    }

    private fun forgotPassword(r: Req): Res {
        val a = s.findByEmail(r.str("email")) ?: throw ApiError(404, "No account is registered with this email")
        val t = newId()
        a.resetToken = t
        val link = "${s.baseUrl}/reset-password?token=$t"
        s.sendMail(a.email, "Reset your password", "Open this link to choose a new password: $link", link)
        return ok("A password reset link has been sent to ${a.email}")
    }

    private fun userDetails(r: Req): Res {
        me(r)
        val a = s.account(r.str("uuid"))
        val services = s.services.values.filter { it.owner == a.uuid }.map { sv ->
            mapOf(
                "amount" to sv.amount, "description" to sv.description, "hour" to sv.hour, "location" to location(sv),
                "address" to sv.address, "logo" to (sv.logo ?: ""), "name" to sv.name,
                "rating" to Math.round(rating(sv) ?: 0.0).toInt(), "service" to sv.service, "unit" to sv.unit,
                "verified" to sv.verified, "status" to sv.status, "uuid" to sv.uuid,
                "Reviews" to sv.reviews.map { reviewJson(it) }
            )
        }
        val basic = mapOf(
            "email" to a.email, "name" to a.name, "phone" to (a.phone ?: ""), "role" to a.role,
            "status" to a.status, "username" to a.username, "verified" to a.verified
        )
        return ok(mapOf("basicData" to basic, "profile" to profileJson(a), "services" to services))
    }

    private fun oauth(r: Req): Res {
        val token = r.str("idtoken")
        val provider = r.str("provider").lowercase()
        val social = s.socialLogins.firstOrNull { it.provider.equals(provider, true) && it.token == token }
            ?: throw ApiError(401, "Could not verify your $provider sign-in")
        val a = s.findByEmail(social.email) ?: socialAccount(social)
        if (provider == "google") a.googleId = token.take(24) else a.facebookId = token.take(24)
        if (a.status != "active") throw ApiError(403, "Your account is ${a.status}")
        return ok(loginJson(a, s.issueToken(a.uuid)))
    }

    /** A first social sign-in: the account waits in role "authenticated" for its phone and role. */
    private fun socialAccount(social: SocialLogin): Account {
        val base = social.email.substringBefore('@').replace(Regex("[^A-Za-z0-9_]"), "")
        var username = base
        while (s.accounts.values.any { it.username.equals(username, true) }) username = base + s.next()
        return s.addAccount(social.name, social.email, username, null, null, "authenticated", verified = true)
    }

    private fun completeSocial(r: Req): Res {
        val a = me(r)
        val phone = r.str("phone")
        val role = r.str("role")
        if (a.role != "authenticated") throw ApiError(409, "Your sign-up is already complete")
        if (role != "user" && role != "professional") throw ApiError(400, "role must be user or professional")
        if (s.accounts.values.any { it.phone == phone && it !== a }) throw ApiError(409, "This phone number is already registered")
        a.phone = phone
        a.role = role
        a.updatedAt = now()
        return ok("Sign up completed")
    }

    /** Shared by the API call and the /verify page: the message, or an ApiError. */
    fun verifyEmail(token: String, email: String, id: String): String {
        val a = s.accounts[id]
        if (a == null || !a.email.equals(email.trim(), true)) throw ApiError(400, "Invalid verification link")
        if (a.verified) return "Your email is already verified. You can log in."
        if (a.emailToken != token) throw ApiError(400, "Invalid verification link")
        if (System.currentTimeMillis() > a.emailTokenExpires) throw ApiError(400, "Link has expired")
        a.verified = true
        a.updatedAt = now()
        return "Email verified. You can now log in."
    }

    private fun verification(r: Req): Res = text(200, verifyEmail(r.str("token"), r.str("email"), r.str("id")))

    private fun refreshEmailToken(r: Req): Res {
        val a = s.findByEmail(r.str("email")) ?: throw ApiError(404, "No account is registered with this email")
        if (a.verified) throw ApiError(409, "Your email is already verified. You can log in.")
        a.emailToken = newId()
        a.emailTokenExpires = System.currentTimeMillis() + 24 * 3600 * 1000L
        s.sendMail(a.email, "Verify your email", "Open this link to verify your email: ${verifyLink(a)}", verifyLink(a))
        return ok(mapOf("message" to "A new verification link has been sent to ${a.email}"))
    }

    private fun updateProfile(r: Req): Res {
        val a = me(r)
        var changed = false
        fun upd(name: String, assign: (String) -> Unit) {
            val v = r.param(name) ?: return
            assign(v.trim())
            changed = true
        }
        upd("name") { if (it.isEmpty()) throw ApiError(400, "name cannot be empty"); a.name = it }
        upd("about") { a.about = it }
        upd("birthday") { a.birthday = it }
        upd("address") { a.address = it }
        upd("city") { a.city = it }
        upd("state") { a.state = it }
        upd("country") { a.country = it }
        upd("next_of_kin") { a.nextOfKin = it }
        upd("phone_nok") { a.phoneNok = it }
        upd("address_nok") { a.addressNok = it }
        r.file()?.let { a.avatar = s.saveFile(it); changed = true }
        if (!changed) throw ApiError(400, "Nothing to update")
        a.updatedAt = now()
        return ok(userJson(a))
    }

    private fun changePin(r: Req): Res {
        val a = me(r)
        val oldPin = r.str("oldPin")
        val newPin = r.str("newPin")
        if (a.passwordHash != sha256(r.str("password"))) throw ApiError(400, "Incorrect password")
        checkPin(a, oldPin)
        if (!Regex("\\d{4}").matches(newPin)) throw ApiError(400, "The new PIN must be 4 digits")
        a.pinHash = sha256(newPin)
        return ok("Your PIN has been changed")
    }

    private fun changePassword(r: Req): Res {
        val a = me(r)
        if (a.passwordHash != sha256(r.str("password"))) throw ApiError(400, "Your current password is incorrect")
        val newPassword = r.str("newPassword")
        if (newPassword.length < 8) throw ApiError(400, "The new password must have at least 8 characters")
        a.passwordHash = sha256(newPassword)
        a.updatedAt = now()
        return ok("Your password has been changed")
    }

    private fun searchUsers(r: Req): Res {
        val a = me(r)
        val q = r.str("input").lowercase()
        return ok(s.accounts.values.filter {
            it !== a && it.role != "authenticated" && it.status == "active" &&
                (it.name.lowercase().contains(q) || it.username.lowercase().contains(q) ||
                    it.email.lowercase().contains(q) || (it.phone ?: "").contains(q))
        }.map { userJson(it) })
    }

    private fun beamsAuth(r: Req): Res {
        val a = me(r)
        val userId = r.param("user_id")
        if (userId != null && userId != a.uuid) throw ApiError(401, "You can only get a token for your own user id")
        return json(mapOf("token" to "beams." + sha256("beams:${a.uuid}:${r.bearer()}")))
    }

    // ---------------- services ----------------

    /** A professional's own services; a customer's "my services": those they have sent job requests to. */
    private fun myServices(a: Account): Res {
        if (a.role != "user") return ok(s.services.values.filter { it.owner == a.uuid }.map { serviceJson(it) })
        val used = s.jobs.values.filter { it.userUuid == a.uuid }.map { it.serviceUuid }.distinct()
        return ok(used.mapNotNull { s.services[it] }.map { serviceJson(it) })
    }

    private fun serviceDetails(r: Req): Res {
        me(r)
        val sv = s.services[r.str("uuid")] ?: throw ApiError(404, "Service not found")
        return ok(
            mapOf(
                "uuid" to sv.uuid, "name" to sv.name, "description" to sv.description, "status" to sv.status,
                "galleryArray" to sv.gallery.map { it.image }, "reviews" to sv.reviews.reversed().map { reviewJson(it) },
                "charges" to sv.charges.map { chargeJson(it) }, "verified" to sv.verified, "amount" to sv.amount,
                "logo" to sv.logo, "professional_uuid" to sv.owner, "accept_direct_booking" to sv.acceptDirect
            )
        )
    }

    private fun saveService(r: Req, uuid: String?): Res {
        val a = pro(r)
        val sv = if (uuid == null) Service(newId(), a.uuid) else ownService(uuid, a)
        if (uuid == null || r.param("category_uuid") != null) {
            val c = r.str("category_uuid")
            if (!s.categories.containsKey(c)) throw ApiError(400, "Unknown category")
            sv.categoryUuid = c
        }
        if (uuid == null || r.param("name") != null) sv.name = r.str("name")
        if (uuid == null || r.param("amount") != null) {
            sv.amount = r.int("amount")
            if (sv.amount <= 0) throw ApiError(400, "amount must be more than 0")
        }
        if (uuid == null || r.param("lat") != null || r.param("lng") != null) {
            sv.lat = r.double("lat"); sv.lng = r.double("lng")
            if (sv.lat < -90 || sv.lat > 90 || sv.lng < -180 || sv.lng > 180) throw ApiError(400, "Invalid location")
        }
        r.param("unit")?.let { sv.unit = it.trim() }
        r.param("description")?.let { sv.description = it.trim() }
        r.param("service")?.let { sv.service = it.trim() }
        r.param("hour")?.let { sv.hour = it.trim() }
        r.param("address")?.let { sv.address = it.trim() }
        r.bool("accept_direct_booking")?.let { sv.acceptDirect = it }
        if (sv.service.isEmpty()) sv.service = sv.name
        r.file()?.let { sv.logo = s.saveFile(it) }
        sv.updatedAt = now()
        s.services[sv.uuid] = sv
        return ok(serviceJson(sv), if (uuid == null) 201 else 200)
    }

    private fun matches(sv: Service, words: List<String>): Boolean {
        val text = "${sv.name} ${sv.service} ${sv.description} ${s.categories[sv.categoryUuid]?.name ?: ""}".lowercase()
        return words.all { text.contains(it) }
    }

    private fun search(r: Req): Res {
        me(r)
        val words = (r.param("input") ?: "").lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val lat1 = r.doubleOrNull("lat1")
        val lng1 = r.doubleOrNull("lng1")
        val lat2 = r.doubleOrNull("lat2")
        val lng2 = r.doubleOrNull("lng2")
        if (words.isEmpty() && (lat1 == null || lng1 == null)) throw ApiError(400, "Give a search word or a location")
        val radius = r.doubleOrNull("radius") ?: 0.5
        val found = openServices().filter { matches(it, words) }.mapNotNull { sv ->
            val d1 = if (lat1 != null && lng1 != null) degrees(lat1, lng1, sv.lat, sv.lng) else null
            val d2 = if (lat2 != null && lng2 != null) degrees(lat2, lng2, sv.lat, sv.lng) else null
            if (d1 != null && d1 > radius) null else Triple(sv, d1, d2)
        }.sortedBy { it.second ?: 0.0 }
        return ok(found.map { serviceJson(it.first, it.second, it.third) })
    }

    private fun categorySearch(r: Req): Res {
        me(r)
        val name = r.str("category")
        val c = s.categories[name] ?: s.categories.values.firstOrNull { it.name.equals(name, true) }
            ?: throw ApiError(404, "No category called $name")
        val lat = r.double("lat")
        val lng = r.double("lng")
        val radius = r.doubleOrNull("radius") ?: 0.5
        val found = openServices().filter { it.categoryUuid == c.uuid }
            .map { it to degrees(lat, lng, it.lat, it.lng) }.filter { it.second <= radius }.sortedBy { it.second }
        // The quote's provider filter reads every result's rating as a number: an unrated service is 0.
        return ok(found.map { serviceJson(it.first, it.second) + ("rating" to (rating(it.first) ?: 0.0)) })
    }

    private fun aggregate(r: Req): Res {
        me(r)
        val lat = r.double("lat")
        val lng = r.double("lng")
        val radius = r.doubleOrNull("radius") ?: 0.5
        val near = openServices().filter { degrees(lat, lng, it.lat, it.lng) <= radius }
        return ok(s.categories.values.map { c -> c to near.count { it.categoryUuid == c.uuid } }
            .filter { it.second > 0 }.map { categoryJson(it.first, it.second) })
    }

    private fun addGallery(r: Req): Res {
        val sv = ownService(r.str("service_uuid"), me(r))
        val f = r.file() ?: throw ApiError(400, "Choose an image to upload")
        val g = GalleryItem(newId(), sv.uuid, s.saveFile(f))
        sv.gallery.add(g)
        return ok(galleryJson(g), 201)
    }

    private fun serviceStatus(r: Req): Res {
        val sv = ownService(r.str("service_uuid"), me(r))
        val status = r.str("status")
        if (status != "open" && status != "closed") throw ApiError(400, "status must be open or closed")
        sv.status = status
        sv.updatedAt = now()
        return ok("Your service ${sv.name} is now $status")
    }

    private fun addCharge(r: Req): Res {
        val sv = ownService(r.str("service_uuid"), me(r))
        val c = Charge(newId(), r.str("cName"), r.int("amount"), r.str("unit"))
        if (c.amount <= 0) throw ApiError(400, "amount must be more than 0")
        sv.charges.add(c)
        return ok(chargeJson(c), 201)
    }

    private fun chargeOf(uuid: String, a: Account): Pair<Service, Charge> {
        for (sv in s.services.values) {
            val c = sv.charges.firstOrNull { it.uuid == uuid } ?: continue
            if (sv.owner != a.uuid) throw ApiError(403, "This charge is not yours")
            return sv to c
        }
        throw ApiError(404, "Charge not found")
    }

    private fun editCharge(r: Req): Res {
        val c = chargeOf(r.str("charge_uuid"), me(r)).second
        val amount = r.int("amount")
        if (amount <= 0) throw ApiError(400, "amount must be more than 0")
        c.name = r.str("cName"); c.amount = amount; c.unit = r.str("unit")
        return ok(chargeJson(c))
    }

    private fun deleteCharge(r: Req): Res {
        val (sv, c) = chargeOf(r.str("id"), me(r))
        sv.charges.remove(c)
        return ok(chargeJson(c))
    }

    private fun addReview(r: Req): Res {
        val a = me(r)
        val sv = s.services[r.str("service_uuid")] ?: throw ApiError(404, "Service not found")
        val rating = r.int("rating")
        if (rating < 1 || rating > 5) throw ApiError(400, "rating must be from 1 to 5")
        val j = s.jobs.values.lastOrNull {
            a.uuid in listOf(it.userUuid, it.proUuid) && it.serviceUuid == sv.uuid && a.uuid !in it.reviewed &&
                it.status in listOf("confirmed completed", "confirmed payment", "foregone")
        } ?: throw ApiError(403, "You can review a service only after a finished job with it")
        val v = Review(newId(), sv.uuid, a.uuid, rating, r.param("comment")?.trim())
        sv.reviews.add(v)
        j.reviewed[a.uuid] = v.uuid
        s.notify(if (a.uuid == j.userUuid) j.proUuid else j.userUuid, "Job", "${a.name} reviewed ${sv.name}: $rating/5", j.uuid)
        return ok("Thank you for your review")
    }

    private fun applyVerification(r: Req): Res {
        val a = me(r)
        val sv = ownService(r.str("service_uuid"), a)
        if (sv.verified) throw ApiError(409, "This service is already verified")
        if (sv.verificationStatus == "pending") throw ApiError(409, "Verification was already requested")
        val fee = s.charge("Pro Verification Charge")
        if (a.balance < fee) throw ApiError(400, "Insufficient balance: verification costs $fee units and you have ${a.balance}")
        s.move(a, fee, false, "charges", "Verification of ${sv.name}", "service", sv.uuid)
        sv.verificationStatus = "pending"
        sv.updatedAt = now()
        return ok(serviceJson(sv))
    }

    // ---------------- jobs ----------------

    private fun newJob(a: Account, sv: Service, name: String, quantity: Int, deliveryDate: String): Job {
        if (sv.status != "open") throw ApiError(400, "${sv.name} is not taking requests now")
        if (sv.owner == a.uuid) throw ApiError(400, "You cannot book your own service")
        if (quantity < 1) throw ApiError(400, "quantity must be at least 1")
        val j = Job(newId(), "ZN-${s.next()}", a.uuid, sv.owner, sv.uuid)
        j.name = name
        j.quantity = quantity
        j.price = sv.amount * quantity
        j.deliveryDate = validDate(deliveryDate)
        s.jobs[j.uuid] = j
        return j
    }

    private fun makeJob(r: Req): Res {
        val a = me(r)
        val sv = s.services[r.str("service_uuid")] ?: throw ApiError(404, "Service not found")
        val j = newJob(a, sv, r.str("jobName"), r.int("quantity"), r.str("delivery_date"))
        j.address = r.param("address")?.trim()
        j.details = r.param("details")?.trim()
        s.notify(j.proUuid, "Job", "${a.name} requested ${sv.name} (${j.code})", j.uuid)
        return ok(jobJson(j, a), 201)
    }

    private fun listJobs(r: Req): Res {
        val a = me(r)
        val withArchived = r.bool("showArchived") == true
        return ok(s.jobs.values.filter {
            (it.userUuid == a.uuid || it.proUuid == a.uuid) && (withArchived || !it.archivedBy.contains(a.uuid))
        }.reversed().map { jobJson(it, a) })
    }

    private fun updateStatus(r: Req, to: String): Res {
        val a = me(r)
        val j = job(r.str("job_uuid"), a)
        transition(j, a, to, r)
        return ok("Job ${j.code} is now ${j.status}")
    }

    private fun updateJob(r: Req): Res {
        val a = me(r)
        val j = job(r.str("job_uuid"), a)
        val price = r.intOrNull("price")
        val date = r.param("delivery_date")
        if (price != null || date != null) {
            if (j.status != "pending" && j.status != "accepted") throw ApiError(409, "A job that is ${j.status} cannot be changed")
            if (price != null) {
                if (j.status != "pending" || j.held > 0) throw ApiError(409, "The price can change only before the job is accepted or paid")
                if (price <= 0) throw ApiError(400, "price must be more than 0")
                j.price = price
            }
            if (date != null) j.deliveryDate = validDate(date)
            j.updatedAt = now()
            val other = if (a.uuid == j.userUuid) j.proUuid else j.userUuid
            s.notify(other, "Job", "${a.name} changed job ${j.code}", j.uuid)
            return ok("Job ${j.code} updated")
        }
        transition(j, a, r.str("status"), r)
        return ok("Job ${j.code} is now ${j.status}")
    }

    private fun setProgress(j: Job, progress: Int) {
        if (progress < j.progress) throw ApiError(400, "Progress cannot go back (now ${j.progress}%)")
        if (progress > 100) throw ApiError(400, "Progress cannot be more than 100%")
        j.progress = progress
        if (j.cotType == "milestone") s.release(j, j.held * progress / 100)
    }

    /** Moves a job to the status `to`, if the job's status and the caller's side allow it. */
    private fun transition(j: Job, a: Account, to: String, r: Req) {
        val isUser = a.uuid == j.userUuid
        val isPro = a.uuid == j.proUuid
        fun by(ok: Boolean, who: String) { if (!ok) throw ApiError(403, "Only the $who can mark this job $to") }
        fun from(vararg st: String) { if (j.status !in st) throw ApiError(409, "A job that is ${j.status} cannot be marked $to") }
        fun cot() {
            val type = r.param("cot_type")?.trim()
            if (type.isNullOrEmpty()) return
            if (type != "milestone" && type != "advance") throw ApiError(400, "cot_type must be milestone or advance")
            val value = r.intOrNull("cot_value") ?: 0
            if (type == "advance" && value !in listOf(25, 50, 75)) throw ApiError(400, "An advance is 25, 50 or 75 percent")
            j.cotType = type; j.cotValue = value
        }
        fun start() {
            j.status = "started"; j.startDate = now()
            if (j.cotType == "advance") s.release(j, j.held * j.cotValue / 100)
        }
        when (to) {
            "pending" -> {
                by(isUser, "customer"); from("pending")
                if (r.bool("is_direct_booking") != true) throw ApiError(400, "Nothing to change")
                if (j.held > 0) throw ApiError(409, "This job is already paid")
                if (s.services[j.serviceUuid]?.acceptDirect == false) throw ApiError(400, "This service does not take direct bookings")
                cot(); s.hold(j); j.directBooking = true
            }
            "accepted" -> {
                by(isPro, "professional"); from("pending")
                val price = r.intOrNull("price")
                if (price != null && !j.directBooking) {
                    if (price <= 0) throw ApiError(400, "price must be more than 0")
                    j.price = price
                }
                if (j.directBooking) start() else j.status = "accepted"
            }
            "declined" -> { by(isPro, "professional"); from("pending"); s.refund(j); j.status = "declined" }
            "canceled" -> {
                by(isUser, "customer"); from("pending", "accepted")
                if (j.status == "accepted") {
                    val fee = Math.min(s.charge("Job Cancellation Charge"), a.balance)
                    s.move(a, fee, false, "charges", "Cancellation of job ${j.code}", "job", j.uuid)
                }
                s.refund(j); j.status = "canceled"
            }
            "started" -> {
                if (isPro && j.status == "started") setProgress(j, r.int("progress"))
                else { by(isUser, "customer"); from("accepted"); cot(); s.hold(j); start() }
            }
            "completed" -> { by(isPro, "professional"); from("started"); j.progress = 100; j.status = "completed" }
            "confirmed completed" -> { by(isUser, "customer"); from("completed"); s.release(j, j.held); j.status = "confirmed completed" }
            "confirmed payment" -> { by(isPro, "professional"); from("confirmed completed"); j.status = "confirmed payment" }
            "foregone" -> {
                by(isPro, "professional"); from("started")
                s.refund(j)
                s.move(a, Math.min(s.charge("Foregone Job Charge"), a.balance), false, "charges", "Job ${j.code} foregone", "job", j.uuid)
                j.status = "foregone"
            }
            else -> throw ApiError(400, "Unknown job status: $to")
        }
        j.updatedAt = now()
        val other = if (isUser) j.proUuid else j.userUuid
        s.notify(other, "Job", "${a.name}: job ${j.code} is now ${j.status}", j.uuid)
    }

    private fun updateProgress(r: Req): Res {
        val a = me(r)
        val j = job(r.str("job_uuid"), a)
        if (a.uuid != j.proUuid) throw ApiError(403, "Only the professional can update the progress")
        if (j.status != "started") throw ApiError(409, "A job that is ${j.status} has no progress to update")
        setProgress(j, r.int("progress"))
        j.updatedAt = now()
        s.notify(j.userUuid, "Job", "Job ${j.code} is ${j.progress}% done", j.uuid)
        return ok("Progress of job ${j.code} is now ${j.progress}%")
    }

    private fun updateDetail(r: Req): Res {
        val a = me(r)
        val j = job(r.str("job_uuid"), a)
        if (a.uuid != j.userUuid) throw ApiError(403, "Only the customer can change the details")
        if (j.status != "pending") throw ApiError(409, "Details can change only while the job is pending")
        j.details = r.str("details")
        j.descriptionUpdate = now()
        j.updatedAt = j.descriptionUpdate!!
        s.notify(j.proUuid, "Job", "${a.name} updated the details of job ${j.code}", j.uuid)
        return ok(jobJson(j, a))
    }

    private fun dialogue(r: Req): Res {
        val a = me(r)
        return ok(jobJson(postJobComment(a, r.str("job_uuid"), r.param("comment"), r.file()), a))
    }

    /** A chat message on a job: REST job/dialogue and SocketIo's job-dialogue-comment. */
    fun postJobComment(a: Account, jobUuid: String, comment: String?, file: FilePart?): Job {
        val j = job(jobUuid, a)
        // The side that cancels, declines or forgoes a job leaves its reason as a comment right after.
        if (j.status == "confirmed payment") throw ApiError(409, "This job is closed")
        val text = comment?.trim()?.takeIf { it.isNotEmpty() }
        val proof = file?.let { s.saveFile(it) }
        if (text == null && proof == null) throw ApiError(400, "Write a message or attach an image")
        j.comments.add(Comment(a.role, a.uuid, a.name, text, proof))
        j.updatedAt = now()
        return j
    }

    private fun archive(r: Req): Res {
        val a = me(r)
        val uuids = r.params("uuids")
        if (uuids.isEmpty()) throw ApiError(400, "uuids is required")
        val archive = (r.param("action") ?: "archive") == "archive"
        val jobs = uuids.map { job(it, a) }
        if (archive) jobs.firstOrNull { it.status !in listOf("completed", "canceled", "declined", "confirmed completed", "confirmed payment") }
            ?.let { throw ApiError(409, "Job ${it.code} is ${it.status} and cannot be archived") }
        jobs.forEach { if (archive) it.archivedBy.add(a.uuid) else it.archivedBy.remove(a.uuid) }
        return ok("${jobs.size} job(s) ${if (archive) "archived" else "restored"}")
    }

    private fun raiseDispute(r: Req): Res {
        val a = me(r)
        val j = job(r.str("job_uuid"), a)
        if (j.status != "started" && j.status != "completed") throw ApiError(409, "A job that is ${j.status} cannot be disputed")
        val d = Dispute(newId(), j.uuid, j.userUuid, j.proUuid)
        d.comments.add(Comment(a.role, a.uuid, a.name, r.str("comment"), r.file()?.let { s.saveFile(it) }))
        s.disputes[d.uuid] = d
        j.status = "disputed"
        j.updatedAt = now()
        s.notify(if (a.uuid == j.userUuid) j.proUuid else j.userUuid, "Dispute", "${a.name} raised a dispute on job ${j.code}", j.uuid)
        return ok(disputeJson(d), 201)
    }

    private fun updateDispute(r: Req): Res {
        val a = me(r)
        val j = job(r.str("job_uuid"), a)
        val d = dispute(j)
        if (d.status != "open") throw ApiError(409, "This dispute is ${d.status}")
        val text = r.param("comment")?.trim()?.takeIf { it.isNotEmpty() }
        val proof = r.file()?.let { s.saveFile(it) }
        if (text == null && proof == null) throw ApiError(400, "Write a comment or attach an image")
        d.comments.add(Comment(a.role, a.uuid, a.name, text, proof))
        s.notify(if (a.uuid == j.userUuid) j.proUuid else j.userUuid, "Dispute", "${a.name} commented on the dispute on job ${j.code}", j.uuid)
        return ok(disputeJson(d))
    }

    private fun requestQuote(r: Req): Res {
        val a = me(r)
        val ids = r.params("service_uuids").distinct()
        if (ids.isEmpty()) throw ApiError(400, "Select at least one service")
        val services = ids.map { s.services[it] ?: throw ApiError(404, "Service not found") }
        val title = r.str("title")
        val details = r.str("details")
        val date = r.str("delivery_date")
        val quantity = r.intOrNull("quantity") ?: 1
        val budget = r.intOrNull("budget")
        services.forEach { sv ->
            if (sv.status != "open") throw ApiError(400, "${sv.name} is not taking requests now")
            if (sv.owner == a.uuid) throw ApiError(400, "You cannot ask your own service for a quote")
        }
        if (quantity < 1) throw ApiError(400, "quantity must be at least 1")
        validDate(date)
        val fee = s.charge("Quote Request Charge") * services.size
        if (a.balance < fee) throw ApiError(400, "Insufficient balance: this quote request costs $fee units and you have ${a.balance}")
        val jobs = services.map { sv -> newJob(a, sv, title, quantity, date) }
        s.move(a, fee, false, "charges", "Quote request \"$title\" to ${services.size} professional(s)", "quote", null)
        jobs.forEach { j ->
            j.details = details
            if (budget != null && budget > 0) j.price = budget
            s.notify(j.proUuid, "Job", "${a.name} asks you for a quote: $title (${j.code})", j.uuid)
        }
        return ok("Quote request sent to ${jobs.size} professional(s)")
    }

    // ---------------- wallet ----------------

    private fun bankAccount(a: Account, r: Req) {
        val number = r.str("account_number")
        if (!Regex("\\d{10}").matches(number)) throw ApiError(400, "The account number must be 10 digits")
        val bank = s.banks.firstOrNull { it.code == r.str("bank_code") } ?: throw ApiError(400, "Unknown bank")
        a.accountNumber = number; a.bank = bank.name; a.accountName = a.name
    }

    private fun createWallet(r: Req): Res {
        val a = me(r)
        if (a.pinHash != null) throw ApiError(409, "You already have a wallet")
        val pin = r.str("pin")
        if (!Regex("\\d{4}").matches(pin)) throw ApiError(400, "The PIN must be 4 digits")
        bankAccount(a, r)
        a.pinHash = sha256(pin)
        return ok(walletJson(a), 201)
    }

    private fun addBankAccount(r: Req): Res {
        val a = me(r)
        val pin = r.str("pin")
        if (a.pinHash == null) {
            if (!Regex("\\d{4}").matches(pin)) throw ApiError(400, "The PIN must be 4 digits")
        } else checkPin(a, pin)
        bankAccount(a, r)
        if (a.pinHash == null) a.pinHash = sha256(pin)
        return ok(walletJson(a))
    }

    private fun transfer(r: Req): Res {
        val a = me(r)
        val amount = r.int("amount")
        checkPin(a, r.str("pin"))
        val to = s.accounts[r.str("recipient_uuid")] ?: throw ApiError(404, "Recipient not found")
        if (to === a) throw ApiError(400, "You cannot transfer units to yourself")
        if (amount <= 0) throw ApiError(400, "amount must be more than 0")
        val fee = s.charge("Unit Transfer Charge")
        if (amount + fee > a.balance) throw ApiError(400, "Insufficient balance: ${amount + fee} units needed (with the $fee units charge), you have ${a.balance}")
        s.move(a, amount, false, "transfer", "Transfer to ${to.name}", "wallet", to.walletUuid, to)
        s.move(a, fee, false, "charges", "Transfer charge", "wallet", to.walletUuid)
        s.move(to, amount, true, "transfer", "Transfer from ${a.name}", "wallet", a.walletUuid, a)
        s.notify(to.uuid, "Wallet", "${a.name} sent you $amount units", null)
        return ok(walletJson(a))
    }

    private fun cashOut(r: Req): Res {
        val a = me(r)
        val amount = r.int("amount")
        checkPin(a, r.str("pin"))
        if (a.accountNumber == null) throw ApiError(400, "Add a bank account first")
        if (amount <= 0) throw ApiError(400, "amount must be more than 0")
        val fee = s.charge("Unit Cashout Charge")
        if (amount + fee > a.balance) throw ApiError(400, "Insufficient balance: ${amount + fee} units needed (with the $fee units charge), you have ${a.balance}")
        s.move(a, amount, false, "withdrawal", "Cash out to ${a.bank} ${a.accountNumber}", "wallet", a.walletUuid)
        s.move(a, fee, false, "charges", "Cash out charge", "wallet", a.walletUuid)
        return ok(walletJson(a))
    }

    private fun initializePayment(r: Req): Res {
        val a = me(r)
        // The app sends the amount in the smallest currency unit (kobo): 100 per unit.
        val amount = r.int("amount") / 100
        if (amount <= 0) throw ApiError(400, "amount must be at least 1 unit")
        val p = Payment((100000 + s.next()).toString(), a.uuid, amount, newId().take(12))
        s.payments[p.reference] = p
        return ok(mapOf("access_code" to p.accessCode, "authorization_url" to "${s.baseUrl}/pay/${p.reference}", "reference" to p.reference))
    }

    /** Credits the payment's units once; true when this call credited them. */
    fun completePayment(p: Payment): Boolean {
        if (p.status == "success") return false
        p.status = "success"
        s.move(s.account(p.userUuid), p.amount, true, "deposit", "Wallet funded by card", "payment", p.reference)
        return true
    }

    private fun verifyPayment(r: Req): Res {
        val a = me(r)
        val p = s.payments[r.str("reference_number")]
        if (p == null || p.userUuid != a.uuid) throw ApiError(404, "Payment not found")
        return ok(if (completePayment(p)) "Payment verified: ${p.amount} units added to your wallet" else "This payment was already verified")
    }

    // ---------------- tickets and notifications ----------------

    private fun ticket(r: Req): Ticket {
        val a = me(r)
        val t = s.tickets[r.tail] ?: throw ApiError(404, "Ticket not found")
        if (t.userUuid != a.uuid) throw ApiError(404, "Ticket not found")
        return t
    }

    private fun createTicket(r: Req): Res {
        val a = me(r)
        val t = Ticket(newId(), a.uuid, "TCK-${s.next()}", r.str("subject"), r.str("body"))
        s.tickets[t.uuid] = t
        return ok(ticketJson(t), 201)
    }

    private fun commentTicket(r: Req): Res {
        val t = ticket(r)
        val a = me(r)
        if (t.resolvedAt != null) throw ApiError(409, "This ticket is closed")
        val c = TicketComment(a.uuid, a.name, a.role, r.str("comment"))
        t.comments.add(c)
        t.updatedAt = c.date
        return ok(ticketCommentJson(c), 201)
    }

    private fun readNotice(r: Req): Res {
        val a = me(r)
        val n = s.notices[r.str("uuid")]
        if (n == null || n.recipient != a.uuid) throw ApiError(404, "Notification not found")
        n.readStatus = "read"
        n.updatedAt = now()
        return ok(noticeJson(n))
    }

    private fun deleteNotices(r: Req): Res {
        val a = me(r)
        val ids = r.params("notification_uuids")
        if (ids.isEmpty()) throw ApiError(400, "notification_uuids is required")
        val mine = ids.filter { s.notices[it]?.recipient == a.uuid }
        mine.forEach { s.notices.remove(it) }
        return ok("${mine.size} notification(s) deleted")
    }

    // ---------------- stock ----------------

    private fun stockPage(r: Req, type: String): Res {
        val a = me(r)
        val page = Math.max(1, r.intOrNull("page") ?: 1)
        val size = Math.max(1, r.intOrNull("resPerPage") ?: 15)
        val all = s.stocks.values.filter { it.type == type && it.status == "active" }.reversed()
        return ok(all.drop((page - 1) * size).take(size).map { stockJson(it, a) })
    }

    private fun stock(uuid: String): Stock = s.stocks[uuid] ?: throw ApiError(404, "Stock not found")

    private fun likeStock(r: Req): Res {
        val a = me(r)
        val k = stock(r.tail)
        val liked = if (k.likes.contains(a.uuid)) { k.likes.remove(a.uuid); false } else { k.likes.add(a.uuid); true }
        return ok(if (liked) "You liked ${k.title}" else "You no longer like ${k.title}")
    }

    private fun downloadStock(r: Req): Res {
        val a = me(r)
        val k = stock(r.str("stock"))
        if (k.owner != a.uuid && !k.buyers.contains(a.uuid) && k.price > 0) {
            if (a.balance < k.price) throw ApiError(400, "Insufficient balance: ${k.title} costs ${k.price} units and you have ${a.balance}")
            val owner = s.account(k.owner)
            s.move(a, k.price, false, "payment", "Bought ${k.title}", "stock", k.uuid, owner)
            s.move(owner, k.price, true, "payment", "${a.name} bought ${k.title}", "stock", k.uuid, a)
            s.notify(owner.uuid, "Wallet", "${a.name} bought ${k.title}", null)
        }
        if (k.owner != a.uuid) k.buyers.add(a.uuid)
        return ok("Download ready: ${k.file ?: k.title}")
    }

    private fun addStock(r: Req): Res {
        val a = pro(r)
        val type = r.str("type").lowercase()
        if (type !in listOf("photo", "video", "article")) throw ApiError(400, "type must be Photo, Video or Article")
        val category = r.str("category_uuid")
        if (!s.stockCategories.containsKey(category)) throw ApiError(400, "Unknown stock category")
        val price = r.int("price")
        if (price < 0) throw ApiError(400, "price cannot be negative")
        val f = r.file() ?: throw ApiError(400, "Choose a file to upload")
        val description = r.str("description")
        val body = r.param("body") ?: if (type == "article") description else null
        val k = Stock(newId(), a.uuid, type, r.str("title"), description, body, price, category, s.saveFile(f))
        s.stocks[k.uuid] = k
        return ok("${k.title} was added to your stock", 201)
    }

    private fun searchStocks(r: Req): Res {
        val a = me(r)
        val words = r.str("input").lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val type = r.param("type")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() && it != "all" }
        return ok(s.stocks.values.filter { k ->
            val text = "${k.title} ${k.description} ${s.stockCategories[k.categoryUuid]?.name ?: ""}".lowercase()
            k.status == "active" && (type == null || k.type == type) && words.all { text.contains(it) }
        }.reversed().map { stockJson(it, a) })
    }
}
