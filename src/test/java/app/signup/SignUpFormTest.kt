package app.signup

import com.dralara.employment.domain.model.SignUpParameter
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sign-up page opened after sign-in gets the parsed sign-up fields in place of any it had. */
class SignUpFormTest {

    @Test
    fun signUpFieldsReplaceTheOnesTheUrlHadAndDropSignedUp() {
        val builder = "https://jobs.example/signup?signedup=1&route=9&WorkID=7&keep=x".toHttpUrl().newBuilder()

        builder.addSignUpFields(SignUpParameter.parse("route=1|aroute=2|arearoute=3|WorkID=1234"))

        assertEquals(
            "https://jobs.example/signup?keep=x&route=1&aroute=2&arearoute=3&WorkID=1234",
            builder.build().toString()
        )
    }
}
