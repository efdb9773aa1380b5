/*
 * Each test starts its own backend in a field and, when it needs a member, logs in through the
 * repository. It then takes the first value of a repository flow and unwraps it as
 * Resource.Success or Resource.Fail.
 */
package kr.rensania.data

import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.rensania.RensaNiaApplication
import kr.rensania.TestApp
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.qa.QaCreateRequest
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.local.LocalData
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.NetworkConnectivity
import kr.rensania.data.remote.RemoteData
import kr.rensania.data.remote.ServiceGenerator
import kr.rensania.data.remote.ServiceGeneratorJobs
import kr.rensania.data.remote.ServiceGeneratorUFO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data layer as DaggerAppComponent builds it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {

    private val server: BackendServer = TestApp.startBackend()
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Fields initialise top to bottom, so the server above has already pointed the app at its
     * address before these remote sources are built.
     */
    private val repository = DataRepository(
        RemoteData(ServiceGenerator(), NetworkConnectivity(ctx), ServiceGeneratorJobs(), ServiceGeneratorUFO()),
        LocalData(ctx), Dispatchers.IO
    )

    @After
    fun stop() = server.stop()

    private fun login(id: String, pw: String) = runBlocking {
        // first() waits for the flow's first emission and ignores anything after it.
        repository.postLogin(LoginRequest(id, pw, "android", "EMAIL", "device-1", "")).first()
    }

    private fun loggedIn(): LoginResponse {
        val member = (login("worker1@example.com", "Passw0rd!") as Resource.Success).data!!
        // Later requests in the same test carry the member id through this shared header map, so
        // member endpoints need this helper called first.
        RensaNiaApplication.extraHeaders["mid"] = member.memberId.toString()   // as LoginView does
        return member
    }

    @Test
    fun seedMemberLogsIn() {
        val member = loggedIn()
        assertEquals(1001L, member.memberId)
        assertEquals("Passw0rd!", member.pw)   // kept for the auto-login
        assertTrue(member.hasCiKey && member.residence == "KR" && member.integrationStatus.isEmpty())
    }

    @Test
    fun wrongPasswordIsAFailWithTheServersMessage() {
        val result = login("worker1@example.com", "wrong")
        assertTrue(result is Resource.Fail)
        assertEquals("The ID or password is incorrect.", result.errorMsg)
    }

    @Test
    fun loggedInMemberGetsItsWorkSummary() {
        loggedIn()
        val summary = (runBlocking { repository.getWorkSummary().first() } as Resource.Success).data!!
        // worker1 works on project 101 (running); 104 is a tutorial and 106 has ended
        assertEquals(1, summary.workCount)
        // Sums the finished counts of the three seed projects: 10 + 1 + 30 = 41. The tutorial and
        // the ended project count here, even though only 101 counts in workCount.
        assertEquals(10 + 1 + 30, summary.workEndCount)
        // Likewise 7 + 0 + 28 = 35 over the same three projects.
        assertEquals(7 + 0 + 28, summary.allFinishedCount)
    }

    @Test
    fun loggedInMemberGetsAPageOfWorkProjects() {
        loggedIn()
        val request = WorkProjectRequest("ONGOING", listOf(), listOf("ANDROID", "IOS", "PC"), "LATEST", false, "", 0, 20)
        val page = (runBlocking { repository.getWorkerProjects(request).first() } as Resource.Success).data!!
        assertEquals("ONGOING", page.requestType)
        // Only 101 comes back; 104 and 106 from the summary are not ongoing.
        assertEquals(listOf(101L), page.content.map { it.projectId })
        assertTrue(page.content[0].isAssigned)
    }

    @Test
    fun anInquiryIsCreated() {
        loggedIn()
        // The create endpoint answers with a boolean, which arrives here as Success(true).
        val created = runBlocking { repository.postQaCreate(QaCreateRequest("", "1", "How are points paid?", "", "", "Y", "", "Points")).first() }
        assertEquals(true, (created as Resource.Success).data)
    }
}
