// Stand-in for the app's API server (the host behind app/net/ApiClientFactory, and the analytics host
// behind ProbanceClientFactory), which can't be had. Each answer is computed from the request and from the
// data shipped beside this file (data.json): search filters and paging, favourites, the wish condition,
// accounts and sessions (cookie STUBSESSION) live in memory while it runs; a sign-in also sets the
// account's user cookie (S13U50 and a number from the mail), whose name the app keeps as its user id.
// Start: StubApiServer(port).start(), or main(port) from the command line; 0 takes a free port of
// 127.0.0.1. Point the app at it with -Demployment.api.url=<url>.
package apistub

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.imageio.ImageIO

/**
 * Serves each connection through handle(), which finds or makes the caller's session from its
 * cookie, logs the path, and answers in a fixed order: forced failure, logo image, maintenance,
 * expired session, and finally route(). route() picks a branch by exact path and builds JSON from
 * the loaded jobs, master names, member accounts and session state. Search-style paths pass the
 * request's url parameter through search(), describe(), refine() and formUrl(), which all read the
 * same query keys. page() slices the results, and item() gives each job its list and detail shape.
 * Every handler runs inside synchronized(this), so requests are answered one at a time against the
 * shared maps.
 */
class StubApiServer(port: Int = 0) {
    /** Sent in the enapp-version-android header; a version above the app's asks it to update. */
    @Volatile var latestVersion = APP_VERSION
    /** Start and end of a maintenance: while set, every /app/api answer carries only these. */
    @Volatile var maintenance: Pair<String, String>? = null
    /** While set, the signed-in sessions have expired: their member-only paths answer the session error that the app checks. */
    @Volatile var sessionExpired = false
    /** What the app reported: device ids, push tokens, WebView errors, analytics events, saved wish conditions (url). */
    val received = mutableListOf<Pair<String, JsonElement>>()
    /** Paths that fail (HTTP 500) while listed here, as the server does when it breaks down. */
    val failing: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
    /** The paths asked for, in order. */
    val requested: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val gson = Gson()
    /**
     * Resolved against this class's package and read once at construction; if the resource is
     * absent, the !! throws and the server cannot be built.
     */
    private val data = javaClass.getResourceAsStream("data.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    /** The jobs, their dates moved from the day data.json was written (its "as_of") to today, so that deadlines stay near. */
    private val jobs = ChronoUnit.DAYS.between(LocalDate.parse(data["as_of"].asString, DATE), LocalDate.now()).let { shift ->
        data["jobs"].asJsonArray.map { it.asJsonObject.apply {
            // Only keys the job has are shifted, and the job objects inside data are changed in
            // place. For example, a job ending 9 days after as_of ends 9 days after today; if
            // as_of is ahead of today, the shift is negative.
            for (key in listOf("publication_start", "publication_end").filter { has(it) }) addProperty(key, LocalDate.parse(str(key), DATE).plusDays(shift).format(DATE))
        } }
    }
    /**
     * Each key names a list (area, occupation, industry, topics, employment_status, salary) that
     * names.getValue reads later; a missing list makes those calls throw.
     */
    private val master = data["master"].asJsonObject
    /**
     * Per list, every id found at any depth maps to its name. For example, a nested
     * {"id":"1","name":…,"children":[{"id":"11",…}]} yields both "1" and "11".
     */
    private val names = master.entrySet().associate { (key, tree) -> key to HashMap<String, String>().also { flatten(tree, it) } }
    /**
     * Keyed by mail in a mutable map so signUp can add accounts. If data.json repeats a mail, the
     * later entry wins. Fields an entry leaves out keep the constructor defaults, since every
     * parameter has one.
     */
    private val members = data["accounts"].asJsonArray.map { gson.fromJson(it, Member::class.java) }.associateByTo(HashMap()) { it.mail }
    /**
     * Keyed by the STUBSESSION value; entries are only ever added, never removed.
     */
    private val sessions = HashMap<String, Session>()
    /**
     * Binds the port at construction but answers nothing until start(). Port 0 lets the system
     * choose a free one.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /**
     * Reads the bound address, so with port 0 it reports the port actually chosen.
     */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /**
     * One context at "/" receives every path. Holding the server's lock during handle() means
     * sessions, members, received and the favourites change one request at a time.
     */
    fun start(): StubApiServer = apply {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        server.start()
    }

    /**
     * A delay of 0 stops at once, without waiting for exchanges still open.
     */
    fun stop() = server.stop(0)

    /**
     * The reset flag makes mailSignIn refuse the account. The google and facebook fields are
     * compared with the tokens in snsSignIn. wish and prof are what regist_status reports.
     */
    class Member(val mail: String = "", var password: String = "", val google: String? = null,
                 val facebook: String? = null, var wish: Boolean = false, var prof: Boolean = false, val reset: Boolean = false) {
        // The search URL that updateUser builds or save_wish_condition stores. An empty value
        // makes search() select every job.
        var wishUrl = ""
        // Maps work_id to route, in the order first added. Saving a job again keeps its old place,
        // so folder_list does not move it up.
        val favourites = LinkedHashMap<String, String>()
    }

    /**
     * guest holds a signed-out visitor's wishes and saved jobs for this session. Once member is
     * set, user returns the member instead, and signUp is the only place that carries the guest's
     * data over.
     */
    private class Session(val id: String) {
        var member: Member? = null
        var temp = false
        val guest = Member()
        val user get() = member ?: guest
    }

    /**
     * Query and form parameters are merged, and on a shared key the form body wins. The body is
     * read once here, so both params and json() can use it.
     */
    private class Request(exchange: HttpExchange, val session: Session) {
        val path: String = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = parse(exchange.requestURI.rawQuery) +
            if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) parse(body) else emptyMap()
        operator fun get(key: String) = params[key]
        fun json(): JsonObject = JsonParser.parseString(body.ifBlank { "{}" }).asJsonObject
    }

    /**
     * Any exception turns into a 500, and the exchange is always closed.
     */
    private fun handle(exchange: HttpExchange) {
        try {
            // Splits every Cookie header on ';' and takes the first STUBSESSION value.
            val cookie = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.map { it.trim() }
                .firstOrNull { it.startsWith("$SESSION_COOKIE=") }?.substringAfter('=')
            // An absent or unknown cookie, including one left from an earlier run (sessions live
            // only in memory), gets a fresh guest session and a Set-Cookie.
            val session = cookie?.let { sessions[it] } ?: Session(UUID.randomUUID().toString()).also {
                sessions[it.id] = it
                exchange.responseHeaders.add("Set-Cookie", "$SESSION_COOKIE=${it.id}; Path=/")
            }
            val request = Request(exchange, session)
            // Logged before the failing check, so forced failures still show in requested.
            requested += request.path
            if (request.path in failing) return exchange.sendResponseHeaders(500, -1)
            // Checked before maintenance, so logos still load during a maintenance.
            if (request.path.startsWith(LOGO_PATH)) return send(exchange, "image/png", logo(request.path.removePrefix(LOGO_PATH)))
            // Read once into a local, so the value tested is the value answered even if a test
            // changes it meanwhile.
            val down = maintenance
            // Kept from before routing so the cookie step below can tell whether this request
            // signed someone in.
            val member = session.member
            // Only /app/api/ paths are blocked; the analytics path still answers normally.
            val answer = if (down != null && request.path.startsWith("/app/api/")) {
                JsonObject().apply { add("maintenance", obj("start_datetime" to down.first, "end_datetime" to down.second)) }
            } else if (sessionExpired && member != null && MEMBER_PATHS.any { request.path.startsWith(it) }) {
                // The saved list reports it as 9001, the other member-only answers as 8000.
                error(if (request.path == "/app/api/v2/folder/folder_list") "9001" else "8000", "セッションが切れました")
            } else route(request)
            // Sent only when this request changed the session's member (a sign-in or sign-up).
            // toUInt makes the number non-negative: a mail whose hashCode is -1 gives
            // S13U504294967295.
            session.member?.takeIf { it != member }?.let {
                exchange.responseHeaders.add("Set-Cookie", "$USER_COOKIE${it.mail.hashCode().toUInt()}=1; Path=/")
            }
            // Added to every JSON or 404 answer, errors included.
            exchange.responseHeaders.add("enapp-version-android", latestVersion)
            badges(session).entrySet().forEach { (key, value) -> exchange.responseHeaders.add("enapp-badge-$key", value.asString) }
            // A null from route (an unknown path or master list) becomes a 404 with no body.
            if (answer == null) exchange.sendResponseHeaders(404, -1) else send(exchange, "application/json; charset=utf-8", answer.toString().toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            exchange.sendResponseHeaders(500, -1)
        } finally {
            exchange.close()
        }
    }

    private fun send(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The bottom tabs' badges: the saved jobs' count, and a member's unread scouts and messages and agent news (data.json's "unread"). */
    private fun badges(session: Session): JsonObject =
        (session.member?.let { data["unread"].asJsonObject.deepCopy() } ?: obj("scout" to 0, "message" to 0, "agent" to false))
            .apply { addProperty("folder", session.user.favourites.size) }

    /** A company's logo: a plain 16 px square in a colour of its own. */
    private fun logo(name: String): ByteArray = ByteArrayOutputStream().also { out ->
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        // Keeps the low 24 bits of the hash as RGB, so the same name always gets the same colour.
        // A hash of 0x12345678 gives 0x345678. The name here is the decoded path, ".png" included.
        image.createGraphics().apply { color = Color(name.hashCode() and 0xFFFFFF); fillRect(0, 0, 16, 16); dispose() }
        ImageIO.write(image, "png", out)
    }.toByteArray()

    /**
     * The company name is URL-encoded so spaces and non-ASCII characters survive the round trip to
     * logo().
     */
    private fun logoUrl(company: String) = "$url$LOGO_PATH${URLEncoder.encode(company, "UTF-8")}.png"

    /**
     * Matches exact paths. Anything unmatched is looked up as a master list after
     * /app/api/v2/master/, and null means 404.
     */
    private fun route(r: Request): JsonObject? {
        // The session's guest until someone signs in, so signed-out visitors can still save jobs
        // and wishes.
        val user = r.session.user
        return when (r.path) {
            "/app/api/device_id/generate_device_id" -> ok("device_id" to UUID.randomUUID().toString())
            "/app/api/infomation/regist_info" -> record(r, "device_id")
            "/app/api/device_token/regist_registration_id" -> record(r, "registration_id")
            "/app/api/v2/agent/regist_permission" -> record(r, "permission_flg")
            "/app/api/v2/save_webview_error" -> { received += "webview_error" to r.json(); ok() }
            "/webtrax/data/rtflow.action" -> { received += "rtflow" to r.json().apply { addProperty("flow", r["flow"]) }; JsonObject() }
            "/app/api/tabmenu/unread_count" -> badges(r.session).apply { addProperty("update", latestVersion != APP_VERSION) }
            "/app/api/v2/login/status" -> ok("status" to if (r.session.member != null) "1" else if (r.session.temp) "2" else "0")
            "/app/api/v2/walkthrough/user/regist_status" -> ok("wish_flg" to flag(user.wish), "prof_flg" to flag(user.prof))
            "/app/api/v2/login/login" -> mailSignIn(r)
            "/app/api/v2/sns/google" -> snsSignIn(r, r["acc_tok_gg"]) { it.google }
                ?: error("9001", "連携しているアカウントが見つかりません").apply { addProperty("status", 0) }
            // A Facebook account linked to none is sent to sign up.
            "/app/api/v2/sns/facebook" -> snsSignIn(r, r["acc_tok_fb"]) { it.facebook }
                ?: ok("status" to 2, "signin_url" to "https://jobs.example/signup/signup_sns/?sns=facebook")
            "/app/api/v2/walkthrough/user/signup" -> signUp(r)
            "/app/api/v2/walkthrough/prov_user/signup" -> when {
                // Tested before temp, so a member who also registered provisionally gets 7002.
                r.session.member != null -> error("7002", "既に会員登録済みです")
                r.session.temp -> error("7001", "既に仮登録済みです")
                else -> updateUser(r) ?: ok().also { r.session.temp = true }
            }
            "/app/api/v2/walkthrough/user/update" ->
                if (r.session.member == null && !r.session.temp) error("8000", "セッションが切れました") else updateUser(r) ?: ok()
            "/app/api/v2/walkthrough/validate/area" -> validateArea(r.json()["area"]) ?: ok()
            "/app/api/v2/wish/save_wish_condition" -> record(r, "url").also { user.wishUrl = r["url"].orEmpty() }
            "/app/api/v2/wish/realtime_work_count" -> ok("totalCount" to search(r["url"]).size, "queryId" to r["queryId"])
            "/app/api/v2/wish/category_count" -> ok(
                "jobs" to counts("occupation", "occupation_id"), "industries" to counts("industry", "industry_id"),
                "topics" to counts("topics", "topics_id"), "areas" to counts("area", "area_id"))
            "/app/api/v2/wish/search_list" -> {
                // A missing or empty url falls back to the saved wish condition.
                val url = r["url"].takeUnless { it.isNullOrEmpty() } ?: user.wishUrl
                page(r, search(url), user, "wish_condition_name" to describe(url), "wish_form_url" to formUrl(url),
                    "wish_list_all_url" to refine(url, 0), "wish_list_new_url" to refine(url, 1), "wish_list_soon_url" to refine(url, 2))
            }
            "/app/api/v2/search/search_list" -> page(r, search(r["url"]), user, "search_condition_name" to describe(r["url"]),
                "search_list_all_url" to refine(r["url"], 0), "search_list_new_url" to refine(r["url"], 1),
                "search_list_soon_url" to refine(r["url"], 2), "search_form_url" to formUrl(r["url"]), "start_date" to today())
            "/app/api/v2/special/search_list", "/app/api/v2/contribution/search_list" -> page(r, search(r["url"]), user,
                "search_condition_name" to describe(r["url"]), "search_list_url" to r["url"], "search_form_url" to formUrl(r["url"]))
            "/app/api/v2/contribution/recommend_upper_tag_list", "/app/api/v2/contribution/recommend_lower_tag_list" -> {
                // The upper list keeps the tags whose search includes the job; the lower list
                // keeps those whose search does not.
                val upper = r.path.endsWith("upper_tag_list")
                ok("contribution_list" to data["contribution"].asJsonArray.filter { tag ->
                    search(tag.asJsonObject.str("url")).any { it.str("work_id") == r["work_id"] } == upper })
            }
            "/app/api/v2/contribution/recommend_work_list" -> {
                // Splits on commas and trims each id. A missing parameter yields one empty id,
                // which matches no job with a work_id.
                val ids = r["work_id_list"].orEmpty().split(',').map { it.trim() }
                // Results follow the search order, not the order of the id list.
                ok("worklist_recommend" to search(r["url"]).filter { it.str("work_id") in ids }.map { item(it, user) })
            }
            "/app/api/v2/folder/add" -> if (job(r["work_id"]) == null) error("9101", "求人が見つかりません")
                else { user.favourites[r["work_id"]!!] = r["route"].orEmpty(); ok() }
            "/app/api/v2/folder/delete" -> { user.favourites.remove(r["work_id"]); ok() }
            "/app/api/v2/folder/folder_list" -> {
                // Reversing insertion order puts the most recently saved job first.
                val saved = user.favourites.keys.reversed().mapNotNull { job(it) }
                // The yyyy/MM/dd strings sort in date order. A job without an end sorts first
                // under "final". Both sorts are stable, so ties keep the saved order.
                val sorted = when (r["sort"]) {
                    "final" -> saved.sortedBy { it.str("publication_end") }
                    "new" -> saved.sortedByDescending { it.str("publication_start") }
                    else -> saved
                }
                // The counts cover every saved job, not just the page returned.
                page(r, sorted, user, "all_count" to "${saved.size}", "near_end_count" to "${saved.count { it.str("close_soon_flg") == "1" }}",
                    "folder_list_welcome_url" to "https://jobs.example/folder/", "folder_list_final_url" to "https://jobs.example/folder/?sort=final",
                    "folder_list_new_url" to "https://jobs.example/folder/?sort=new")
            }
            "/app/api/v2/work/desc" -> job(workId(r["url"].orEmpty()))
                ?.let { item(it, user).apply { addProperty("response", "success") } } ?: error("9101", "求人が見つかりません")
            "/app/api/v2/work/worklist_recommend" -> {
                // With an unknown work_id, base is null and the list is empty. Otherwise jobs
                // match on the first character of occupation_id or area_id, so "12" and "15" share
                // "1". limit defaults to 10.
                val base = job(r["work_id"])
                ok("worklist_recommend" to jobs.filter { base != null && it !== base &&
                    (it.str("occupation_id")[0] == base.str("occupation_id")[0] || it.str("area_id")[0] == base.str("area_id")[0]) }
                    .take(r["limit"]?.toIntOrNull() ?: 10).map { item(it, user) })
            }
            "/app/api/v2/home/worklist_recommend" -> ok("worklist_recommend" to search(user.wishUrl).take(10).map { item(it, user) })
            "/app/api/v2/home/worklist_ai" -> {
                // Jobs not yet saved, those sharing most topics with the saved ones first.
                val liked = user.favourites.keys.mapNotNull { job(it) }.flatMap { it.strings("topics_id") }
                // Counts the job's topics that appear in liked; a topic saved on two jobs appears
                // twice there but adds one per match. The sort is stable, so ties keep data.json
                // order.
                page(r, jobs.filter { it.str("work_id") !in user.favourites }
                    .sortedByDescending { job -> job.strings("topics_id").count { it in liked } }, user, key = "worklist_ai")
            }
            "/app/api/v2/home/new_list" -> {
                // Each company's logo appears once, whatever the number of its new jobs.
                val fresh = jobs.filter { it.str("new_flg") == "1" }
                ok("update_date" to today(), "top_copy" to "新着求人 ${fresh.size}件", "paid_frame_flg" to flag(fresh.any { it.str("paid_frame_flg") == "1" }),
                    "url" to "https://jobs.example/search/search_list/?refine=1", "new_list" to fresh.map { logoUrl(it.str("company_name")) }.distinct())
            }
            "/app/api/v2/new_list/tab" -> newArrivalTab(user)
            "/app/api/v2/home/spotlight_list" -> ok("magazine_list" to data["magazine"])
            "/app/api/v2/home/contribution_list" -> ok("contribution_list" to data["contribution"])
            "/app/api/v2/contribution/tab" -> ok("contribution" to data["contribution"])
            "/app/api/v2/home/special_list" -> ok("special_list" to data["special"].asJsonArray.map { it.asJsonObject }.map {
                // Renames data.json's special fields to the names the home feed reads.
                obj("new_flg" to it["new_flg"], "start_date" to it["feature_start_date"], "copy" to it["shoulder_copy"],
                    "title" to it["feature_name"], "special_img" to it["feature_img"], "detail_flg" to it["detail_flg"], "url" to it["url"],
                    "search_list_url" to it["search_list_url"], "editor_img" to it["staff_img"],
                    "editor_lastname" to it["feature_staff_lastname"], "editor_firstname" to it["feature_staff_firstname"])
            })
            "/app/api/v2/special/tab" -> ok("special" to data["special"])
            "/app/api/v2/spotlight/tab" -> ok("spotlight" to data["spotlight"])
            "/app/api/v2/scout/secret_scout" -> ok("secret_scout" to data["secret_scout"])
            "/app/api/v2/master/year" -> LocalDate.now().year.let { year ->
                ok("year" to "${year - 30}", "month" to "1", "day" to "1",
                    "master" to (year - 15 downTo year - 65).map { obj("id" to "$it", "name" to "${it}年") })
            }
            else -> master[r.path.removePrefix("/app/api/v2/master/")]?.let { ok("master" to it) }
        }
    }

    /**
     * Stores the value as a JSON string under its key. If the parameter is missing, nothing is
     * stored and 1001 is returned.
     */
    private fun record(r: Request, key: String): JsonObject =
        r[key]?.let { received += key to gson.toJsonTree(it); ok() } ?: error("1001", "$key がありません")

    private fun mailSignIn(r: Request): JsonObject {
        // Any non-empty token passes, and the token is checked before the credentials.
        if (r["recaptcha_token"].isNullOrEmpty()) return error("1001", "reCAPTCHA の確認ができませんでした")
        val member = members[r["login_id"]]
        if (member == null || member.password != r["password"]) {
            return error("9001", "メールアドレスまたはパスワードが正しくありません", obj("error_title" to "ログインできませんでした",
                "error_content" to "メールアドレスまたはパスワードが正しくありません")).apply { addProperty("login", "failure") }
        }
        // Checked after the password, so a wrong password still answers 9001.
        if (member.reset) return error("9100", "パスワードの再設定が必要です").apply { addProperty("login", "failure") }
        r.session.member = member
        return ok("login" to "success")
    }

    /** Signs in the account linked to [token]; null when none is. */
    private fun snsSignIn(r: Request, token: String?, key: (Member) -> String?): JsonObject? {
        // A null token never matches, and accounts with no linked id never match either. null lets
        // the caller choose its own answer.
        val member = members.values.firstOrNull { token != null && key(it) == token } ?: return null
        r.session.member = member
        return ok("status" to 1)
    }

    private fun signUp(r: Request): JsonObject {
        val body = r.json()
        val mail = body.str("login_id")
        // Collects the names of bad fields. A blank name, a mail without "@", or a password under
        // 8 characters is listed: mail "a" with password "1234567" adds login_id and login_pw.
        val missing = listOf("user_last_name", "user_first_name", "user_last_reading", "user_first_reading")
            .filter { body.str(it).isBlank() } + listOfNotNull("login_id".takeIf { "@" !in mail }, "login_pw".takeIf { body.str("login_pw").length < 8 })
        if (missing.isNotEmpty()) return error("5002", "入力内容に誤りがあります", obj("error_title" to missing, "error_content" to "入力内容をご確認ください"))
        // Checked only after the fields validate.
        if (mail in members) return error("5001", "このメールアドレスは既に登録されています")
        // The current user: the guest if signed out, or the signed-in member, whose wishes and
        // saved jobs then pass to the new account.
        val guest = r.session.user
        val member = Member(mail, body.str("login_pw"), wish = guest.wish, prof = guest.prof)
        member.wishUrl = guest.wishUrl
        member.favourites.putAll(guest.favourites)
        members[mail] = member
        r.session.member = member
        return ok()
    }

    /** Applies a walkthrough body (wishes and profile); answers an error, or null when it was taken. */
    private fun updateUser(r: Request): JsonObject? {
        // An unknown area returns its error before anything is changed.
        val body = r.json()
        validateArea(body["wish_area"])?.let { return it }
        val user = r.session.user
        // A key that is missing or not an array gives an empty list.
        fun ids(key: String) = body[key]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        // The URL is rebuilt whole whenever any of the three lists is non-empty, and keys with
        // empty values are left out. wish_job ["11","12"] with wish_area ["13"] gives
        // ?occupation=11_12&areaid=13. A salary alone does not rebuild it.
        if (listOf("wish_area", "wish_job", "wish_employment_type").any { ids(it).isNotEmpty() }) {
            user.wish = true
            user.wishUrl = "https://jobs.example/search/search_list/?" + listOf("occupation" to ids("wish_job").joinToString("_"),
                "areaid" to ids("wish_area").joinToString("_"), "employmenttypeid" to ids("wish_employment_type").joinToString("_"),
                "annualsalary" to body.str("wish_salary")).filter { it.second.isNotEmpty() }.joinToString("&") { "${it.first}=${it.second}" }
        }
        if (listOf("prof_sex", "prof_birthday", "prof_prefecture", "prof_school").any { body.str(it).isNotEmpty() }) user.prof = true
        return null
    }

    /**
     * Returns null when areas is null, not an array, or holds only known ids. ["13","x"] with "x"
     * unknown answers 1003 naming "x".
     */
    private fun validateArea(areas: JsonElement?): JsonObject? =
        areas?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.filter { it !in names.getValue("area") }
            ?.takeIf { it.isNotEmpty() }?.let { error("1003", "選択できない勤務地があります: ${it.joinToString()}") }

    /**
     * Companies keep the order in which their first new job appears.
     */
    private fun newArrivalTab(user: Member): JsonObject {
        val fresh = jobs.filter { it.str("new_flg") == "1" }
        val companies = fresh.groupBy { it.str("company_name") }
        return ok("start_date" to today(), "all_count" to "${fresh.size}", "attention_company_count" to "${companies.size}",
            "other_count" to "0", "other_company_count" to "0", "all_new_arrival_url" to "https://jobs.example/search/search_list/?refine=1",
            "new_arrival_company" to companies.map { (name, list) ->
                obj("company_name" to name, "new_flg" to "1", "logo_img" to logoUrl(name), "stock_division" to list.firstOrNull { it.has("stock_division") }?.str("stock_division").orEmpty(),
                    "new_arrival_wid" to list.map { item(it, user) })
            },
            "occupation_new_arrival_link" to fresh.map { it.str("occupation_id").take(1) }.distinct().map {
                // Looks up the first character of occupation_id; an id missing from the list gives
                // a null name.
                obj("occupation_name" to names.getValue("occupation")[it], "occupation_url" to "https://jobs.example/search/search_list/?occupation=$it&refine=1")
            })
    }

    /** The jobs that the query of a search URL selects (the keys of DesiredConditionParameter.toSearchResultUrl). */
    private fun search(url: String?): List<JsonObject> {
        // A URL without '?' has no filters and selects every job.
        val query = parse(url.orEmpty().substringAfter('?', ""))
        // Splits on '_' and drops empty parts. A key given with no value yields an empty list, so
        // that filter matches no job.
        fun ids(key: String) = query[key]?.split('_')?.filter { it.isNotEmpty() }
        // Matches by prefix, so wanted "1" selects jobs with "11" or "12". A key absent from the
        // query lets every job through.
        fun under(job: JsonObject, key: String, field: String) =
            ids(key)?.let { wanted -> job.strings(field).any { id -> wanted.any { id.startsWith(it) } } } ?: true
        return jobs.filter { job ->
            under(job, "occupation", "occupation_id") && under(job, "areaid", "area_id") && under(job, "industry", "industry_id") &&
                under(job, "topicsid", "topics_id") &&
                (ids("employmenttypeid")?.any { it in job.strings("employment_type_id") } ?: true) &&
                (query["annualsalary"]?.toIntOrNull()?.let { job["salary_min"].asInt >= it } ?: true) &&
                (query["keywordtext"]?.let { word -> KEYWORD_FIELDS.any { job.str(it).contains(word, ignoreCase = true) } } ?: true) &&
                when (query["refine"]) { "1" -> job.str("new_flg") == "1"; "2" -> job.str("close_soon_flg") == "1"; else -> true }
        }
    }

    /**
     * Names come in the fixed key order below, unknown ids are dropped, and any keyword goes last;
     * all are joined with "・". With no filters the result is すべての求人.
     */
    private fun describe(url: String?): String {
        val query = parse(url.orEmpty().substringAfter('?', ""))
        return listOf("occupation" to "occupation", "areaid" to "area", "industry" to "industry", "topicsid" to "topics",
            "employmenttypeid" to "employment_status", "annualsalary" to "salary")
            .flatMap { (key, list) -> query[key]?.split('_').orEmpty().mapNotNull { names.getValue(list)[it] } }
            .plus(listOfNotNull(query["keywordtext"])).joinToString("・").ifEmpty { "すべての求人" }
    }

    /**
     * Removes every refine parameter and appends the new one: base?areaid=13&refine=1 with 2
     * becomes base?areaid=13&refine=2. An empty URL starts from the plain search list.
     */
    private fun refine(url: String?, value: Int): String {
        val base = url.orEmpty().ifEmpty { "https://jobs.example/search/search_list/" }
        val rest = base.substringAfter('?', "").split('&').filter { it.isNotEmpty() && !it.startsWith("refine=") }
        return base.substringBefore('?') + "?" + (rest + "refine=$value").joinToString("&")
    }

    /**
     * The query is copied as-is into the form page's URL.
     */
    private fun formUrl(url: String?) = "https://jobs.example/app/webview/v2/search/search_form1/?" + url.orEmpty().substringAfter('?', "")

    /**
     * Ids are sorted as strings. The prefix match counts a parent's children too: "1" counts jobs
     * with "11".
     */
    private fun counts(list: String, field: String) = names.getValue(list).keys.sorted().map { id ->
        obj("id" to id, "count" to jobs.count { job -> job.strings(field).any { it.startsWith(id) } })
    }

    /**
     * A negative offset becomes 0, and a missing or non-positive limit becomes 5. With 12 jobs,
     * offset 5 and limit 5, has_next is true (10 < 12); at offset 10 only 2 items come back and
     * has_next is false. The extras come after the item keys, so a same-named extra would replace
     * them.
     */
    private fun page(r: Request, list: List<JsonObject>, user: Member, vararg extra: Pair<String, Any?>, key: String = "worklist_search"): JsonObject {
        val offset = r["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = r["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: PAGE_SIZE
        val items = list.drop(offset).take(limit).map { item(it, user) }
        return ok(key to items, "worklist_home" to items, *extra, "paging" to obj("total" to "${list.size}",
            "offset" to "$offset", "limit" to "$limit", "has_next" to (offset + items.size < list.size)))
    }

    /** One job in every shape the lists and the detail read: its own entry (flags not given there are "0"), with the flags of this user. */
    private fun item(job: JsonObject, user: Member): JsonObject = obj("site_id" to 1, "already_apply_flg" to "0", "begginer_flg" to "0",
        "oc_begginer_flg" to "0", "in_begginer_flg" to "0", "en_certification_flg" to "0", "ea_flg" to "0", "welcome_flg" to "0",
        "interested_status_flg" to "0").apply {
        // The job's own values replace the "0" defaults. They are deep-copied, so edits to this
        // answer leave jobs untouched.
        job.entrySet().forEach { (key, value) -> add(key, value.deepCopy()) }
        val id = job.str("work_id")
        // A job without a publication end has no deadline.
        val end = job.str("publication_end").takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, DATE) }
        // These computed values replace any same-named field of the job. With no end date the
        // status flag is "1". days_until is 1 on the closing day, 0 after it, 3 when two days
        // remain, and a JSON null when there is no end.
        for ((key, value) in listOf("url" to "https://jobs.example/work/desc/?work_id=$id", "folder_add_api_url" to "/app/api/v2/folder/add?work_id=$id",
            "apply_url" to "https://jobs.example/apply/?work_id=$id", "image" to "https://images.example/work/$id.png",
            "already_interested_flg" to flag(id in user.favourites),
            "publication_status_flg" to job.str("publication_status_flg").ifEmpty { flag(end?.isBefore(LocalDate.now()) != true) },
            // The days left count the last day itself: "1" on the day a job closes.
            "days_until" to end?.let { "${maxOf(0, ChronoUnit.DAYS.between(LocalDate.now(), it) + 1)}" },
            "occupation_category_name" to names.getValue("occupation")[job.str("occupation_id").take(1)].orEmpty(),
            "who_tag_name" to names.getValue("occupation")[job.str("occupation_id").take(1)].orEmpty(),
            "who_tag_url" to "https://jobs.example/search/search_list/?occupation=${job.str("occupation_id").take(1)}",
            "how_tag_name" to names.getValue("area")[job.str("area_id").take(1)].orEmpty(),
            "how_tag_url" to "https://jobs.example/search/search_list/?areaid=${job.str("area_id").take(1)}",
            "work_location" to job.str("workarea"), "contact_address" to job.str("contact_address"), "workarea_sorted" to job.str("workarea"), "body_copy" to job.str("catch_copy"),
            "employment_status" to job.strings("employment_type_id").mapNotNull { names.getValue("employment_status")[it] }.joinToString("・"))) {
            addProperty(key, value)
        }
        // A job's date gains a time of day, start at midnight and end at the last second.
        addProperty("publication_start", job.str("publication_start") + " 00:00:00")
        // A job without an end gets a JSON null here.
        addProperty("publication_end", end?.let { job.str("publication_end") + " 23:59:59" })
        add("employment_type", gson.toJsonTree(job.strings("employment_type_id").mapNotNull { names.getValue("employment_status")[it] }))
        add("topics_data", gson.toJsonTree(job.strings("topics_id").mapNotNull { names.getValue("topics")[it] }))
        // summary nests four of the job's own fields under the names the detail reads.
        add("summary", obj("salary" to job["salary"], "work_location" to job["workarea"], "qualification" to job["qualification"], "work_content" to job["work_content"]))
    }

    /** The job that a detail URL names: its work_id query, or its path as the app's links give it (desc_ID, desc_eng_ID). */
    private fun workId(url: String) = parse(url.substringAfter('?', ""))["work_id"]
        ?: Regex("/desc(?:_eng)?_([0-9]+)/?$").find(url.substringBefore('?'))?.groupValues?.get(1)

    /**
     * Linear scan. A null id never matches, since str yields a string.
     */
    private fun job(id: String?) = jobs.firstOrNull { it.str("work_id") == id }

    private fun ok(vararg pairs: Pair<String, Any?>) = obj("response" to "success", *pairs)

    /**
     * detail goes under error_data when given.
     */
    private fun error(code: String, text: String, detail: JsonElement? = null) =
        obj("response" to "error", "error_code" to code, "error_text" to text).apply { detail?.let { add("error_data", it) } }

    /**
     * JsonElements are added as they are and any other value goes through Gson; null becomes a
     * JSON null.
     */
    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (key, value) -> add(key, value as? JsonElement ?: gson.toJsonTree(value)) }
    }

    companion object {
        /**
         * latestVersion starts here, so unread_count reports no update until a test raises it.
         */
        const val APP_VERSION = "2.37.0"
        const val SESSION_COOKIE = "STUBSESSION"
        const val USER_COOKIE = "S13U50"
        /**
         * Used when a request gives no usable limit.
         */
        private const val PAGE_SIZE = 5
        private const val LOGO_PATH = "/images/logo/"
        /** The paths that answer a member's own state (saved jobs, the wish condition and its lists, the home feed's lists, agent consent). */
        private val MEMBER_PATHS = listOf("/app/api/v2/folder/", "/app/api/v2/wish/search_list", "/app/api/v2/wish/save_wish_condition",
            "/app/api/v2/home/worklist_", "/app/api/v2/agent/")
        private val KEYWORD_FIELDS = listOf("company_name", "occupation_name", "catch_copy", "work_content")
        /**
         * Zero-padded, so these date strings also sort in date order.
         */
        private val DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd")

        /**
         * Keys and values are URL-decoded ('+' becomes a space). A part without '=' gets an empty
         * value, and a repeated key keeps its last value.
         */
        private fun parse(query: String?): Map<String, String> = query.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

        /**
         * Walks every array and object. An object with both id and name is recorded, and its
         * children are walked too, so later duplicates of an id overwrite earlier ones.
         */
        private fun flatten(tree: JsonElement, into: MutableMap<String, String>) {
            when {
                tree.isJsonArray -> tree.asJsonArray.forEach { flatten(it, into) }
                tree.isJsonObject -> tree.asJsonObject.let { node ->
                    if (node.has("id") && node.has("name")) into[node.str("id")] = node.str("name")
                    node.entrySet().forEach { flatten(it.value, into) }
                }
            }
        }

        /**
         * A missing key or a non-primitive value gives "".
         */
        private fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

        /**
         * A single value becomes a one-item list, and a missing key an empty one.
         */
        private fun JsonObject.strings(key: String): List<String> =
            get(key)?.let { if (it.isJsonArray) it.asJsonArray.map(JsonElement::getAsString) else listOf(it.asString) }.orEmpty()

        private fun flag(on: Boolean) = if (on) "1" else "0"

        /**
         * Today at midnight, in the same format as the job dates.
         */
        private fun today(): String = LocalDate.now().format(DATE) + " 00:00:00"

        /** Runs the stand-in until the process ends: args[0] is the port (0 or none: a free one). The properties
         * stub.latestVersion and stub.maintenance ("start,end") set the version header and a maintenance. */
        @JvmStatic
        fun main(args: Array<String>) {
            // A port argument that is not a number throws before the server starts.
            val server = StubApiServer(args.firstOrNull()?.toInt() ?: 0)
            System.getProperty("stub.latestVersion")?.let { server.latestVersion = it }
            // "start,end" splits at its commas; with no end given, the end is "".
            System.getProperty("stub.maintenance")?.split(',')?.let { server.maintenance = it[0] to it.getOrElse(1) { "" } }
            server.start()
            println("API stand-in at ${server.url}: run the app with -Demployment.api.url=${server.url}")
        }
    }
}
