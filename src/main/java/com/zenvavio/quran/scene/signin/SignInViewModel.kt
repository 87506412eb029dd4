/*
 * Runs the sign-in screen's flow: a Google ID token is exchanged with the KodeAuth backend, and
 * the result is exchanged again with the app's own auth backend. The user built from both
 * responses is stored, and a first pull and push of entity revisions runs. The flow ends by
 * posting a success event. Progress and failure reach the screen through the LiveData fields and
 * one-shot LiveEvents below. Each failure restores the sign-in button and hides the status text. A
 * failure after the user is saved also removes that user and all local entity revisions.
 */
package com.zenvavio.quran.scene.signin

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.haroldadmin.cnradapter.NetworkResponse
import com.zenvavio.quran.R
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao
import com.zenvavio.quran.module.entitysync.repository.RevisionNumberRepository
import com.zenvavio.quran.module.entitysync.service.EntitySyncAndroidService
import com.zenvavio.quran.module.entitysync.service.OnSignInHandlerService
import com.zenvavio.quran.module.entitysync.service.PullEntityRevisionsService
import com.zenvavio.quran.module.entitysync.service.PushEntityRevisionsService
import com.zenvavio.quran.module.kodeauth.backend.KodeAuthBackend
import com.zenvavio.quran.module.kodeauth.backend.dto.Device
import com.zenvavio.quran.module.kodeauth.backend.dto.SignInCredential
import com.zenvavio.quran.module.signin.backend.AuthBackend
import com.zenvavio.quran.module.signin.backend.dto.DeviceDto
import com.zenvavio.quran.module.signin.backend.dto.SignInDto
import com.zenvavio.quran.module.signin.backend.dto.toUserEntity
import com.zenvavio.quran.module.signin.service.GoogleSignInActivityWrapper
import com.zenvavio.quran.module.user.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class SignInViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val googleSignInActivityWrapper: GoogleSignInActivityWrapper,
    private val kodeAuthBackend: KodeAuthBackend,
    private val authBackend: AuthBackend,
    private val userRepository: UserRepository,
    private val onSignInHandlerService: OnSignInHandlerService,
    private val pullEntityRevisionsService: PullEntityRevisionsService,
    private val pushEntityRevisionsService: PushEntityRevisionsService,
    private val revisionNumberRepository: RevisionNumberRepository,
    private val localEntityRevisionDao: LocalEntityRevisionDao

) : ViewModel() {
    /**
     * Status text shown while signing in; it moves from the signing-in string to the synchronizing
     * string once the user is saved.
     */
    private val _signingInStatus = MutableLiveData<String>()
    val signingInStatus: LiveData<String> = _signingInStatus

    private val _signingInStatusVisibility = MutableLiveData<Boolean>(false)
    val signingInStatusVisibility: LiveData<Boolean> = _signingInStatusVisibility

    private val _buttonVisibility = MutableLiveData<Boolean>(true)
    val buttonVisibility: LiveData<Boolean> = _buttonVisibility

    /**
     * LiveEvent delivers each posted value once, so a message or navigation is not replayed when
     * the screen observes again.
     */
    private val _showMessage = LiveEvent<String>()
    val showMessage = _showMessage

    private val _setSuccessAndBack = LiveEvent<Unit>()
    val setSuccessAndBack = _setSuccessAndBack

    private val _setFailedAndBack = LiveEvent<Unit>()
    val setFailedAndBack = _setFailedAndBack

    /**
     * Work starts on viewModelScope, so the early steps run on the main thread until withContext
     * moves to IO.
     */
    fun signIn(activity: AppCompatActivity) {
        viewModelScope.launch {
            try {

                val user = userRepository.getUser()
                // An already stored user counts as signed in, and success is posted without
                // contacting Google or either backend.
                if (user !=null) {
                    _setSuccessAndBack.postValue(Unit)
                    return@launch
                }

                val googleIdToken = googleSignInActivityWrapper.signIn(activity)

                Timber.d("Google idtoken received")

                // setValue is allowed here because the coroutine is still on the main thread;
                // every update inside the IO block uses postValue instead.
                _signingInStatusVisibility.value = true
                _buttonVisibility.value = false
                _signingInStatus.value = context.getString(R.string.signing_in)

                withContext(Dispatchers.IO) {

                    // The device label joins brand and model with a space, so brand "X" and model
                    // "Y" give "X Y".
                    val deviceDetails = Device(
                        "${Build.BRAND} ${Build.MODEL}", "Android", Build.VERSION.RELEASE
                    )

                    val credentials = SignInCredential(
                        googleIdToken.idToken,
                        "quranku.android.google",
                        deviceDetails
                    )

                    // Failures are returned as NetworkResponse.Error rather than thrown; only
                    // Success continues to the second exchange.
                    val signInGoogleResponse = kodeAuthBackend.signInWithGoogle(credentials)

                    when (signInGoogleResponse) {
                        is NetworkResponse.Success -> {
                            val response = signInGoogleResponse.body

                            try {
                                val deviceDetailsDto = DeviceDto(
                                    "${Build.BRAND} ${Build.MODEL}", "Android", Build.VERSION.RELEASE
                                )

                                // The KodeAuth idToken is passed on to the app's own backend, and
                                // that result is merged with the KodeAuth response by
                                // toUserEntity. The logs only record that the tokens arrived, not
                                // their values.
                                val quranKuAuth = authBackend.signInWithKodeAuth(
                                    SignInDto(response.idToken, deviceDetailsDto)
                                )

                                Timber.d("Access token received")
                                Timber.d("Refresh token received")

                                userRepository.saveUser(quranKuAuth.toUserEntity(response))

                                // The revision number is set to 0 after the user is saved and
                                // before the first pull.
                                revisionNumberRepository.updateRevisionNumber(0)

                                _signingInStatus.postValue(context.getString(R.string.synchronizing_data))


                                // Local entities are processed before pull and push, so the sync
                                // below sees them in their processed state.
                                onSignInHandlerService.processLocalEntitiesOnSignIn()

                                // The sync service starts and success is posted only after pull and
                                // push complete; an exception from either reaches the catch below.
                                pullEntityRevisionsService.pull()
                                pushEntityRevisionsService.push()
                                activity.startService(Intent(context,EntitySyncAndroidService::class.java))
                                _setSuccessAndBack.postValue(Unit)


                            } catch (error: Exception) {
                                // delete the saved user and local entity revisions
                                userRepository.deleteUser()
                                // Clearing the user here means a later signIn call does not take
                                // the early success path for a stored user.
                                localEntityRevisionDao.deleteAll()

                                _showMessage.postValue(context.getString(R.string.sign_in_failed, error.message))
                                _buttonVisibility.postValue(true)
                                _signingInStatusVisibility.postValue(false)
                                Timber.e(error)
                            }
                        }

                        is NetworkResponse.Error -> {
                            val error = signInGoogleResponse.error
                            // Error can be null, so a fallback text fills the message.
                            val errorMessage = error?.message ?: "Unknown error"

                            _showMessage.postValue(
                                context.getString(
                                    R.string.sign_in_failed,
                                    errorMessage
                                )
                            )

                            _buttonVisibility.postValue(true)
                            _signingInStatusVisibility.postValue(false)

                            Timber.e(signInGoogleResponse.toString())
                        }
                    }
                }
            } catch (error: Exception) {
                // This catch handles exceptions thrown outside the inner catch, such as a failed
                // Google sign-in or a thrown KodeAuth call. It restores the button and hides the
                // status, but it shows no message.
                Timber.e(error)
                _buttonVisibility.postValue(true)
                _signingInStatusVisibility.postValue(false)
            }
        }
    }

}
