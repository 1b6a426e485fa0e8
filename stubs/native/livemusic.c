/*
 * STAND-IN for the app's native audio engine "LiveMusic" (libLiveMusic.so). Not the real engine:
 * it has no audio device, no DSP and no codecs. It implements the 64 JNI methods declared by
 * helpers/SuperpoweredPlayer, SuperpoweredRecorder, SuperpoweredWaveformGenerator,
 * SuperpoweredAudioDecoder, audiomixer/SuperPoweredMixer, utility/LatencyTest and
 * asynctasks/MixerAsyncTask so that the studio's code runs for real on files.
 *
 * Formats: the working format is 16-bit little-endian stereo PCM at 44100 Hz. A file is read as
 * WAV when it starts with RIFF/WAVE (16-bit PCM, any channel count, any rate: converted to stereo
 * 44100 by linear interpolation); a ".pcm" file without a header is read as raw working format.
 * Where the app mixes/encodes/renders raw files, any file without a RIFF header is read as raw.
 * Anything else (mp3, m4a, ...) cannot be read: Open reports OpenFailed, Decode returns false.
 *
 * Player: keeps tracks (path, duration, position, playing, volume, repeat); Initialise starts it
 * with none (each studio adds its own). There is no output
 * device: a playing track's position advances with the monotonic clock. When a track that does
 * not repeat reaches its end it stops at the end and StatusCallBack(100 = EndOfFile, track) is
 * called, on the thread whose call noticed it. Open calls StatusCallBack(10 = Opened) or
 * (2 = OpenFailed). Stop pauses where the track is (the studio reads the end position after a
 * stop and sets the position itself before playing again). Effects are accepted and ignored
 * (audio passes).
 * Recorder: the device recorder captures the microphone by itself (no PCM is handed to it from
 * Java). Here the microphone is the host's android.media.AudioRecord, reached through JNI from
 * the recorder's own Start/Stop (they are called on app threads, so FindClass resolves through
 * the app's class loader; no native thread calls Java). Start opens a mono 16-bit 44100 Hz
 * AudioRecord whose buffer holds the take up to the end of the beat (beatmLen from Initialise,
 * at least a second) and starts it. Stop(stopMs, true) drains it without blocking: the samples the host delivered
 * fill [startMs, stopMs) of the beat timeline (clamped to beatmLen), copied to both channels,
 * and the rest of that range is silence (all of it when no AudioRecord could be opened). It
 * writes the vocal path given to Start as a stereo 44100 WAV, keeping any existing audio of that
 * file outside that range; then OnRecordFinish(0) is called. Stop(.., false), Reset,
 * EndRecordingSession and Deinitialise drop the take; every path releases the AudioRecord.
 * Waveform: W peaks (0..255) of equal slices of the file; key/BPM/beat grid are not analysed (0).
 * Decode: WAV -> raw working PCM (reverb flag ignored). encodePcm2Wav: raw -> WAV (header rate
 * from the call, stereo, 16-bit). Mix16BitPCMSamples: sums tracks with volume, delay in ms
 * (positive: starts later, negative: its first ms are skipped), clipped, length = end of the
 * offset track, written raw. SuperPoweredMixer: SuperpoweredRenderer copies playerPath to
 * mixerOutPath as raw PCM; volumes are stored. LatencyTest: there is no loopback to measure, so
 * toggleMeasurer(true) ends at once in state 10 with 0 ms (the app reports a failed test); rate
 * and buffer size report what DorviraLatency set. Callbacks into Java run synchronously.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define RATE 44100
#define FN(ret, cls, name) JNIEXPORT ret JNICALL Java_me_dorvira_dorvira_##cls##_##name

/* ---------- files ---------- */

typedef struct { int16_t *s; long frames; } pcm_t; /* interleaved stereo, RATE */

static uint32_t le32(const unsigned char *p) { return p[0] | p[1] << 8 | p[2] << 16 | (uint32_t)p[3] << 24; }
static uint16_t le16(const unsigned char *p) { return p[0] | p[1] << 8; }

static long file_size(FILE *f) { fseek(f, 0, SEEK_END); long n = ftell(f); fseek(f, 0, SEEK_SET); return n; }

static int ends_with(const char *s, const char *e) { size_t a = strlen(s), b = strlen(e); return a >= b && !strcmp(s + a - b, e); }

/* Reads a WAV header. Returns 1 for RIFF/WAVE with fmt and data chunks. */
static int wav_header(FILE *f, int *fmt, int *ch, int *rate, int *bits, long *off, long *len) {
    unsigned char h[12], c[8], b[16];
    long size = file_size(f);
    if (fread(h, 1, 12, f) != 12 || memcmp(h, "RIFF", 4) || memcmp(h + 8, "WAVE", 4)) return 0;
    int got_fmt = 0;
    long pos = 12;
    while (pos + 8 <= size) {
        fseek(f, pos, SEEK_SET);
        if (fread(c, 1, 8, f) != 8) return 0;
        long n = le32(c + 4);
        if (!memcmp(c, "fmt ", 4)) {
            if (n < 16 || fread(b, 1, 16, f) != 16) return 0;
            *fmt = le16(b); *ch = le16(b + 2); *rate = le32(b + 4); *bits = le16(b + 14);
            got_fmt = 1;
        } else if (!memcmp(c, "data", 4)) {
            *off = pos + 8;
            *len = (n == 0 || n > size - *off) ? size - *off : n; /* streamed/unfinished writers */
            return got_fmt;
        }
        pos += 8 + n + (n & 1);
    }
    return 0;
}

static int16_t *to_working(const int16_t *in, long n, int ch, int rate, long *outn) {
    long m = rate == RATE ? n : (long)((double)n * RATE / rate);
    int16_t *o = malloc((size_t)(m ? m : 1) * 4);
    if (!o) return NULL;
    for (long i = 0; i < m; i++) {
        double p = rate == RATE ? i : (double)i * rate / RATE;
        long k = (long)p;
        double fr = p - k;
        long k2 = k + 1 < n ? k + 1 : k;
        for (int c = 0; c < 2; c++) {
            int src = c < ch ? c : 0;
            double a = in[k * ch + src], bb = in[k2 * ch + src];
            o[2 * i + c] = (int16_t)lrint(a + (bb - a) * fr);
        }
    }
    *outn = m;
    return o;
}

/* Loads a file into working format. allow_raw: a file without RIFF header is raw working PCM. */
static int load(const char *path, int allow_raw, pcm_t *out) {
    out->s = NULL; out->frames = 0;
    FILE *f = fopen(path, "rb");
    if (!f) return 0;
    int fmt, ch, rate, bits, ok = 0;
    long off, len;
    if (wav_header(f, &fmt, &ch, &rate, &bits, &off, &len)) {
        if ((fmt == 1 || fmt == 0xFFFE) && bits == 16 && ch > 0 && rate > 0) {
            long n = len / (2 * ch);
            int16_t *raw = malloc((size_t)(n ? n : 1) * 2 * ch);
            fseek(f, off, SEEK_SET);
            if (raw && (long)fread(raw, 2 * ch, n, f) == n) {
                out->s = to_working(raw, n, ch, rate, &out->frames);
                ok = out->s != NULL;
            }
            free(raw);
        }
    } else if (allow_raw) {
        long n = file_size(f) / 4;
        out->s = malloc((size_t)(n ? n : 1) * 4);
        ok = out->s && (long)fread(out->s, 4, n, f) == n;
        out->frames = n;
    }
    fclose(f);
    if (!ok) { free(out->s); out->s = NULL; out->frames = 0; }
    return ok;
}

static int write_raw(const char *path, const int16_t *s, long frames) {
    FILE *f = fopen(path, "wb");
    if (!f) return 0;
    int ok = (long)fwrite(s, 4, frames, f) == frames;
    return fclose(f) == 0 && ok;
}

static int write_wav(const char *path, const int16_t *s, long frames, int rate) {
    unsigned char h[44];
    uint32_t data = (uint32_t)frames * 4, v[] = {36 + data, 16, 0x00020001, (uint32_t)rate, (uint32_t)rate * 4, 0x00100004, data};
    memcpy(h, "RIFF", 4); memcpy(h + 8, "WAVEfmt ", 8); memcpy(h + 36, "data", 4);
    int at[] = {4, 16, 20, 24, 28, 32, 40};
    for (int i = 0; i < 7; i++) for (int k = 0; k < 4; k++) h[at[i] + k] = (unsigned char)(v[i] >> (8 * k));
    FILE *f = fopen(path, "wb");
    if (!f) return 0;
    int ok = fwrite(h, 1, 44, f) == 44 && (long)fwrite(s, 4, frames, f) == frames;
    return fclose(f) == 0 && ok;
}

/* Duration of a playable file in ms, or -1 when it cannot be read (header only, no decoding). */
static double duration_ms(const char *path) {
    FILE *f = fopen(path, "rb");
    if (!f) return -1;
    int fmt, ch, rate, bits;
    long off, len;
    double d = -1;
    if (wav_header(f, &fmt, &ch, &rate, &bits, &off, &len)) {
        if (ch > 0 && bits >= 8 && rate > 0) d = (double)(len / (ch * (bits / 8))) * 1000.0 / rate;
    } else if (ends_with(path, ".pcm")) {
        d = (double)(file_size(f) / 4) * 1000.0 / RATE;
    }
    fclose(f);
    return d;
}

static char *jstr(JNIEnv *env, jstring s) {
    if (!s) return strdup("");
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static double now_ms(void) {
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec * 1000.0 + t.tv_nsec / 1e6;
}

/* ---------- player ---------- */

typedef struct { char *path; int open, playing, repeat; double dur, pos, since; float vol; } track_t;

static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
static track_t *tracks;
static int ntracks, player_rate, player_buf, foreground, monitoring;
static jobject player_obj;
static jmethodID player_cb;

static track_t *trk(int id) { return id >= 0 && id < ntracks ? &tracks[id] : NULL; }

/* Advances a playing track to now. Returns 1 when it has just reached its end. */
static int advance(track_t *t) {
    if (!t || !t->playing) return 0;
    double n = now_ms();
    t->pos += n - t->since;
    t->since = n;
    if (t->pos < t->dur) return 0;
    if (t->repeat && t->dur > 0) { t->pos = fmod(t->pos, t->dur); return 0; }
    t->pos = t->dur;
    t->playing = 0;
    return 1;
}

static void player_event(JNIEnv *env, int event, int id) {
    if (player_obj && player_cb) (*env)->CallVoidMethod(env, player_obj, player_cb, event, id);
}

#define LOCKED_TRACK(id) pthread_mutex_lock(&mu); track_t *t = trk(id); int eof = advance(t)
#define UNLOCK_EOF(id) pthread_mutex_unlock(&mu); if (eof) player_event(env, 100, id)

FN(jboolean, helpers_SuperpoweredPlayer, Initialise)(JNIEnv *env, jobject o, jint rate, jint buf) {
    pthread_mutex_lock(&mu);
    for (int i = 0; i < ntracks; i++) free(tracks[i].path);
    ntracks = 0;
    player_rate = rate; player_buf = buf;
    pthread_mutex_unlock(&mu);
    return JNI_TRUE;
}

FN(jboolean, helpers_SuperpoweredPlayer, RegisterCallBack)(JNIEnv *env, jobject o) {
    pthread_mutex_lock(&mu);
    if (player_obj) (*env)->DeleteGlobalRef(env, player_obj);
    player_obj = (*env)->NewGlobalRef(env, o);
    player_cb = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), "StatusCallBack", "(II)V");
    pthread_mutex_unlock(&mu);
    return player_cb != NULL;
}

FN(void, helpers_SuperpoweredPlayer, SetTempFolder)(JNIEnv *env, jobject o, jstring dir) {}
FN(void, helpers_SuperpoweredPlayer, OnForeground)(JNIEnv *env, jobject o) { foreground = 1; }
FN(void, helpers_SuperpoweredPlayer, OnBackground)(JNIEnv *env, jobject o) { foreground = 0; }
FN(void, helpers_SuperpoweredPlayer, SetMonitoringEnabled)(JNIEnv *env, jclass c, jboolean on) { monitoring = on; }

FN(jint, helpers_SuperpoweredPlayer, AddTrack)(JNIEnv *env, jobject o) {
    pthread_mutex_lock(&mu);
    track_t *n = realloc(tracks, sizeof(track_t) * (ntracks + 1));
    int id = -1;
    if (n) {
        tracks = n;
        id = ntracks++;
        memset(&tracks[id], 0, sizeof(track_t));
        tracks[id].vol = 1;
    }
    pthread_mutex_unlock(&mu);
    return id;
}

FN(jint, helpers_SuperpoweredPlayer, GetTrackCount)(JNIEnv *env, jobject o) { return ntracks; }

FN(void, helpers_SuperpoweredPlayer, RemoveTrack)(JNIEnv *env, jobject o, jint id) {
    pthread_mutex_lock(&mu);
    if (trk(id)) {
        free(tracks[id].path);
        memmove(&tracks[id], &tracks[id + 1], sizeof(track_t) * (ntracks - id - 1));
        ntracks--;
    }
    pthread_mutex_unlock(&mu);
}

FN(void, helpers_SuperpoweredPlayer, Open)(JNIEnv *env, jobject o, jint id, jstring path, jboolean repeat) {
    char *p = jstr(env, path);
    double d = duration_ms(p);
    pthread_mutex_lock(&mu);
    track_t *t = trk(id);
    if (t) {
        free(t->path);
        t->path = p;
        t->open = d >= 0;
        t->dur = d >= 0 ? d : 0;
        t->pos = 0; t->playing = 0; t->repeat = repeat;
    } else {
        free(p);
    }
    pthread_mutex_unlock(&mu);
    if (t) player_event(env, d >= 0 ? 10 : 2, id);
}

FN(void, helpers_SuperpoweredPlayer, Cleanup)(JNIEnv *env, jobject o, jint id) {
    pthread_mutex_lock(&mu);
    track_t *t = trk(id);
    if (t) { free(t->path); float v = t->vol; memset(t, 0, sizeof(*t)); t->vol = v; }
    pthread_mutex_unlock(&mu);
}

static void set_playing(track_t *t, int on) {
    if (!t) return;
    t->playing = on && t->open && (t->repeat || t->pos < t->dur);
    t->since = now_ms();
}

FN(void, helpers_SuperpoweredPlayer, Play)(JNIEnv *env, jobject o, jint id) { LOCKED_TRACK(id); if (t && !t->playing) set_playing(t, 1); UNLOCK_EOF(id); }
FN(void, helpers_SuperpoweredPlayer, Pause)(JNIEnv *env, jobject o, jint id) { LOCKED_TRACK(id); set_playing(t, 0); UNLOCK_EOF(id); }
FN(void, helpers_SuperpoweredPlayer, PlayPause)(JNIEnv *env, jobject o, jint id) { LOCKED_TRACK(id); if (t) set_playing(t, !t->playing); UNLOCK_EOF(id); }
FN(void, helpers_SuperpoweredPlayer, Stop)(JNIEnv *env, jobject o, jint id) { LOCKED_TRACK(id); set_playing(t, 0); UNLOCK_EOF(id); }

FN(void, helpers_SuperpoweredPlayer, Seek)(JNIEnv *env, jobject o, jint id, jfloat pct) {
    LOCKED_TRACK(id);
    if (t) t->pos = pct * t->dur;
    UNLOCK_EOF(id);
}

FN(void, helpers_SuperpoweredPlayer, SetPosition)(JNIEnv *env, jobject o, jint id, jdouble ms, jboolean andStop, jboolean sync) {
    LOCKED_TRACK(id);
    if (t) { t->pos = ms; if (andStop) set_playing(t, 0); }
    UNLOCK_EOF(id);
}

FN(void, helpers_SuperpoweredPlayer, SetVolume)(JNIEnv *env, jobject o, jint id, jfloat v) { pthread_mutex_lock(&mu); if (trk(id)) trk(id)->vol = v; pthread_mutex_unlock(&mu); }
FN(void, helpers_SuperpoweredPlayer, SetRepeat)(JNIEnv *env, jobject o, jint id, jboolean v) { pthread_mutex_lock(&mu); if (trk(id)) trk(id)->repeat = v; pthread_mutex_unlock(&mu); }

FN(jboolean, helpers_SuperpoweredPlayer, IsPlaying)(JNIEnv *env, jobject o, jint id) {
    LOCKED_TRACK(id);
    jboolean r = t && t->playing;
    UNLOCK_EOF(id);
    return r;
}

FN(jdouble, helpers_SuperpoweredPlayer, GetPositionMs)(JNIEnv *env, jobject o, jint id) {
    LOCKED_TRACK(id);
    double r = t ? t->pos : 0;
    UNLOCK_EOF(id);
    return r;
}

FN(jlong, helpers_SuperpoweredPlayer, GetPositionSeconds)(JNIEnv *env, jobject o, jint id) {
    LOCKED_TRACK(id);
    jlong r = t ? (jlong)(t->pos / 1000) : 0;
    UNLOCK_EOF(id);
    return r;
}

FN(jlong, helpers_SuperpoweredPlayer, GetDurationSeconds)(JNIEnv *env, jobject o, jint id) {
    pthread_mutex_lock(&mu);
    jlong r = trk(id) ? (jlong)(trk(id)->dur / 1000) : 0;
    pthread_mutex_unlock(&mu);
    return r;
}

/* Effects are not rebuilt: settings are accepted and audio passes through unchanged. */
FN(void, helpers_SuperpoweredPlayer, ClearEffectsAndDestroy)(JNIEnv *env, jobject o) {}
FN(void, helpers_SuperpoweredPlayer, SetEffectTypeForRender)(JNIEnv *env, jobject o, jint type) {}
FN(void, helpers_SuperpoweredPlayer, SetEffectTypeForTrack)(JNIEnv *env, jobject o, jint id, jint slot, jint type) {}
FN(void, helpers_SuperpoweredPlayer, SendEffectParamMsg__IIIF)(JNIEnv *env, jobject o, jint id, jint slot, jint p, jfloat v) {}
FN(void, helpers_SuperpoweredPlayer, SendEffectParamMsg__IIII)(JNIEnv *env, jobject o, jint id, jint slot, jint p, jint v) {}
FN(void, helpers_SuperpoweredPlayer, SendEffectParamMsg__IIID)(JNIEnv *env, jobject o, jint id, jint slot, jint p, jdouble v) {}
FN(void, helpers_SuperpoweredPlayer, SendEffectParamMsg__IIIJ)(JNIEnv *env, jobject o, jint id, jint slot, jint p, jlong v) {}
FN(void, helpers_SuperpoweredPlayer, SendEffectParamMsg__IIIZ)(JNIEnv *env, jobject o, jint id, jint slot, jint p, jboolean v) {}
FN(void, helpers_SuperpoweredPlayer, SetEffectParams)(JNIEnv *env, jobject o, jint id, jintArray ids, jfloatArray vals) {}

FN(void, helpers_SuperpoweredPlayer, RenderEffectsInPlace)(JNIEnv *env, jobject o, jstring in, jstring out) {
    char *i = jstr(env, in), *u = jstr(env, out);
    pcm_t p;
    if (load(i, 1, &p)) write_raw(u, p.s, p.frames);
    free(p.s); free(i); free(u);
}

FN(jboolean, helpers_SuperpoweredPlayer, encodePcm2Wav)(JNIEnv *env, jobject o, jstring in, jstring out, jint rate, jint bitrate) {
    char *i = jstr(env, in), *u = jstr(env, out);
    pcm_t p;
    int ok = load(i, 1, &p) && write_wav(u, p.s, p.frames, rate);
    free(p.s); free(i); free(u);
    return ok;
}

/* ---------- recorder ---------- */

static struct { int init, recording, beat_ms, start_ms; char *vocal; } rec;
static jobject rec_obj;
static jmethodID rec_cb;

/* The microphone: android.media.AudioRecord (MIC source, mono, 16-bit PCM, RATE). */
static jclass mic_cls;
static jmethodID mic_new, mic_state, mic_start, mic_read, mic_stop, mic_release;
static jobject mic; /* global ref to the AudioRecord of the running take, or NULL */

static int mic_failed(JNIEnv *env) {
    if (!(*env)->ExceptionCheck(env)) return 0;
    (*env)->ExceptionClear(env);
    return 1;
}

static void mic_close(JNIEnv *env) {
    if (!mic) return;
    (*env)->CallVoidMethod(env, mic, mic_stop);
    mic_failed(env);
    (*env)->CallVoidMethod(env, mic, mic_release);
    mic_failed(env);
    (*env)->DeleteGlobalRef(env, mic);
    mic = NULL;
}

static void mic_open(JNIEnv *env, long frames) {
    mic_close(env);
    if (!mic_cls) {
        jclass c = (*env)->FindClass(env, "android/media/AudioRecord");
        if (mic_failed(env) || !c) return;
        mic_new = (*env)->GetMethodID(env, c, "<init>", "(IIIII)V");
        mic_state = (*env)->GetMethodID(env, c, "getState", "()I");
        mic_start = (*env)->GetMethodID(env, c, "startRecording", "()V");
        mic_read = (*env)->GetMethodID(env, c, "read", "([SIII)I");
        mic_stop = (*env)->GetMethodID(env, c, "stop", "()V");
        mic_release = (*env)->GetMethodID(env, c, "release", "()V");
        if (mic_failed(env)) return;
        mic_cls = (*env)->NewGlobalRef(env, c);
    }
    if (frames < RATE) frames = RATE;
    /* MediaRecorder.AudioSource.MIC = 1, AudioFormat.CHANNEL_IN_MONO = 16, ENCODING_PCM_16BIT = 2 */
    jobject r = (*env)->NewObject(env, mic_cls, mic_new, 1, RATE, 16, 2, (jint)(frames * 2));
    if (mic_failed(env) || !r) return;
    mic = (*env)->NewGlobalRef(env, r);
    (*env)->DeleteLocalRef(env, r);
    /* AudioRecord.STATE_INITIALIZED = 1; not initialised without the microphone (permission) */
    if ((*env)->CallIntMethod(env, mic, mic_state) != 1 || mic_failed(env)) { mic_close(env); return; }
    (*env)->CallVoidMethod(env, mic, mic_start);
    if (mic_failed(env)) mic_close(env);
}

/* Reads up to n mono samples into stereo frames s[0..n); returns how many the host delivered. */
static long mic_drain(JNIEnv *env, int16_t *s, long n) {
    long got = 0;
    jshortArray buf = mic ? (*env)->NewShortArray(env, 4096) : NULL;
    while (buf && got < n) {
        jint want = n - got < 4096 ? (jint)(n - got) : 4096;
        /* AudioRecord.READ_NON_BLOCKING = 1: what has been captured, no waiting */
        jint r = (*env)->CallIntMethod(env, mic, mic_read, buf, 0, want, 1);
        if (mic_failed(env) || r <= 0) break;
        jshort *m = (*env)->GetShortArrayElements(env, buf, NULL);
        for (jint i = 0; i < r; i++) s[2 * (got + i)] = s[2 * (got + i) + 1] = m[i];
        (*env)->ReleaseShortArrayElements(env, buf, m, JNI_ABORT);
        got += r;
    }
    if (buf) (*env)->DeleteLocalRef(env, buf);
    return got;
}

FN(jboolean, helpers_SuperpoweredRecorder, Initialise)(JNIEnv *env, jobject o, jint rate, jint buf, jstring outDir, jstring tmp, jint beatMs, jboolean headphones) {
    pthread_mutex_lock(&mu);
    rec.init = 1; rec.recording = 0; rec.beat_ms = beatMs;
    pthread_mutex_unlock(&mu);
    return JNI_TRUE;
}

FN(jboolean, helpers_SuperpoweredRecorder, RegisterCallBack)(JNIEnv *env, jobject o) {
    pthread_mutex_lock(&mu);
    if (rec_obj) (*env)->DeleteGlobalRef(env, rec_obj);
    rec_obj = (*env)->NewGlobalRef(env, o);
    rec_cb = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), "OnRecordFinish", "(I)V");
    pthread_mutex_unlock(&mu);
    return rec_cb != NULL;
}

FN(jboolean, helpers_SuperpoweredRecorder, Start)(JNIEnv *env, jobject o, jstring vocal, jint startMs) {
    char *p = jstr(env, vocal);
    pthread_mutex_lock(&mu);
    int ok = rec.init;
    if (ok) { free(rec.vocal); rec.vocal = p; rec.start_ms = startMs > 0 ? startMs : 0; rec.recording = 1; }
    else free(p);
    long left = ok ? (long)(rec.beat_ms - rec.start_ms) * RATE / 1000 : 0;
    pthread_mutex_unlock(&mu);
    if (ok) mic_open(env, left);
    return ok;
}

FN(void, helpers_SuperpoweredRecorder, Stop)(JNIEnv *env, jobject o, jint stopMs, jboolean save) {
    pthread_mutex_lock(&mu);
    int was = rec.recording, ok = 0;
    rec.recording = 0;
    long a = 0, b = 0;
    int16_t *take = NULL;
    if (was && save) {
        long stop = stopMs;
        if (rec.beat_ms > 0 && stop > rec.beat_ms) stop = rec.beat_ms;
        a = (long)rec.start_ms * RATE / 1000; b = stop * RATE / 1000;
        if (b < a) b = a;
        take = calloc((size_t)(b - a ? b - a : 1), 4); /* silence where the host delivers none */
    }
    pthread_mutex_unlock(&mu);
    if (take) mic_drain(env, take, b - a);
    mic_close(env);
    pthread_mutex_lock(&mu);
    if (take) {
        pcm_t old;
        load(rec.vocal, 0, &old); /* earlier takes on this track, if any */
        long n = old.frames > b ? old.frames : b;
        int16_t *s = calloc((size_t)(n ? n : 1), 4);
        if (s) {
            if (old.frames) memcpy(s, old.s, (size_t)old.frames * 4);
            memcpy(s + 2 * a, take, (size_t)(b - a) * 4);
            ok = write_wav(rec.vocal, s, n, RATE);
        }
        free(s); free(old.s); free(take);
    }
    pthread_mutex_unlock(&mu);
    if (ok && rec_obj && rec_cb) (*env)->CallVoidMethod(env, rec_obj, rec_cb, 0);
}

FN(void, helpers_SuperpoweredRecorder, Reset)(JNIEnv *env, jobject o) { rec.recording = 0; mic_close(env); }
FN(void, helpers_SuperpoweredRecorder, EndRecordingSession)(JNIEnv *env, jobject o) { rec.recording = 0; mic_close(env); }
FN(void, helpers_SuperpoweredRecorder, Deinitialise)(JNIEnv *env, jobject o) { rec.init = 0; rec.recording = 0; mic_close(env); }
FN(void, helpers_SuperpoweredRecorder, CheckAndDeleteRecorder)(JNIEnv *env, jobject o) { rec.init = 0; rec.recording = 0; mic_close(env); }

/* ---------- waveform, decoder, mixer ---------- */

FN(jintArray, helpers_SuperpoweredWaveformGenerator, generateWaveformFor)(JNIEnv *env, jobject o, jstring file, jint w) {
    char *path = jstr(env, file);
    pcm_t p;
    int ok = w > 0 && (duration_ms(path) >= 0) && load(path, 1, &p);
    free(path);
    if (!ok) return (*env)->NewIntArray(env, 0);
    jint *peaks = calloc((size_t)w, sizeof(jint));
    for (long i = 0; i < w; i++) {
        long a = p.frames * i / w, b = p.frames * (i + 1) / w;
        int m = 0;
        for (long k = 2 * a; k < 2 * b; k++) { int v = abs(p.s[k]); if (v > m) m = v; }
        peaks[i] = m * 255 / 32768;
    }
    jintArray r = (*env)->NewIntArray(env, w);
    (*env)->SetIntArrayRegion(env, r, 0, w, peaks);
    free(peaks); free(p.s);
    return r;
}

FN(jint, helpers_SuperpoweredWaveformGenerator, getKeyIndex)(JNIEnv *env, jobject o) { return 0; }
FN(jint, helpers_SuperpoweredWaveformGenerator, getBPM)(JNIEnv *env, jobject o) { return 0; }
FN(jfloat, helpers_SuperpoweredWaveformGenerator, getBeatGridStartMs)(JNIEnv *env, jobject o) { return 0; }
FN(void, helpers_SuperpoweredWaveformGenerator, destroy)(JNIEnv *env, jobject o) {}

FN(jboolean, helpers_SuperpoweredAudioDecoder, Decode)(JNIEnv *env, jobject o, jstring in, jstring out, jboolean reverb) {
    char *i = jstr(env, in), *u = jstr(env, out);
    pcm_t p;
    int ok = load(i, 0, &p) && write_raw(u, p.s, p.frames);
    free(p.s); free(i); free(u);
    return ok;
}

FN(jboolean, asynctasks_MixerAsyncTask, Mix16BitPCMSamples)(JNIEnv *env, jobject o, jobjectArray files, jlongArray delays, jfloatArray volumes, jint offsetTrack, jstring outfile) {
    int n = (*env)->GetArrayLength(env, files), ok = offsetTrack >= 0 && offsetTrack < n;
    if (!ok || (*env)->GetArrayLength(env, delays) < n || (*env)->GetArrayLength(env, volumes) < n) return JNI_FALSE;
    jlong *d = (*env)->GetLongArrayElements(env, delays, NULL);
    jfloat *v = (*env)->GetFloatArrayElements(env, volumes, NULL);
    pcm_t *t = calloc((size_t)n, sizeof(pcm_t));
    long *off = calloc((size_t)n, sizeof(long));
    for (int i = 0; i < n && ok; i++) {
        jstring s = (*env)->GetObjectArrayElement(env, files, i);
        char *path = jstr(env, s);
        ok = load(path, 1, &t[i]);
        off[i] = (long)(d[i] * RATE / 1000);
        free(path);
    }
    if (ok) {
        long len = off[offsetTrack] + t[offsetTrack].frames;
        if (len < 0) len = 0;
        int16_t *mix = malloc((size_t)(len ? len : 1) * 4);
        for (long k = 0; mix && k < 2 * len; k++) {
            double sum = 0;
            for (int i = 0; i < n; i++) {
                long src = k - 2 * off[i];
                if (src >= 0 && src < 2 * t[i].frames) sum += t[i].s[src] * v[i];
            }
            mix[k] = (int16_t)(sum > 32767 ? 32767 : sum < -32768 ? -32768 : lrint(sum));
        }
        char *u = jstr(env, outfile);
        ok = mix && write_raw(u, mix, len);
        free(u); free(mix);
    }
    for (int i = 0; i < n; i++) free(t[i].s);
    free(t); free(off);
    (*env)->ReleaseLongArrayElements(env, delays, d, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, volumes, v, JNI_ABORT);
    return ok;
}

/* ---------- SuperPoweredMixer ---------- */

#define MIX_IDS 8
static float track_vol[MIX_IDS] = {1, 1, 1, 1, 1, 1, 1, 1}, stereo_vol[MIX_IDS] = {1, 1, 1, 1, 1, 1, 1, 1};
static int mixer_playing;

FN(void, audiomixer_SuperPoweredMixer, SuperpoweredRenderer)(JNIEnv *env, jobject o, jint rate, jint buf, jstring player, jstring outPath, jstring tmp, jlong size) {
    char *i = jstr(env, player), *u = jstr(env, outPath);
    pcm_t p;
    if (load(i, 1, &p)) write_raw(u, p.s, p.frames);
    free(p.s); free(i); free(u);
}

FN(void, audiomixer_SuperPoweredMixer, onPlayPause)(JNIEnv *env, jobject o, jboolean play) { mixer_playing = play; }
FN(void, audiomixer_SuperPoweredMixer, updateStatus)(JNIEnv *env, jobject o) {}
FN(void, audiomixer_SuperPoweredMixer, deInitialise)(JNIEnv *env, jobject o) { mixer_playing = 0; }
FN(void, audiomixer_SuperPoweredMixer, setTrackVolume)(JNIEnv *env, jobject o, jint id, jfloat v) { if (id >= 0 && id < MIX_IDS) track_vol[id] = v; }
FN(void, audiomixer_SuperPoweredMixer, setStereoVolume)(JNIEnv *env, jobject o, jint id, jfloat v) { if (id >= 0 && id < MIX_IDS) stereo_vol[id] = v; }
FN(jfloat, audiomixer_SuperPoweredMixer, getTrackVolume)(JNIEnv *env, jobject o, jint id) { return id >= 0 && id < MIX_IDS ? track_vol[id] : 0; }
FN(jfloat, audiomixer_SuperPoweredMixer, getStereoVolume)(JNIEnv *env, jobject o, jint id) { return id >= 0 && id < MIX_IDS ? stereo_vol[id] : 0; }

/* ---------- LatencyTest ---------- */

static int lat_rate, lat_buf, lat_state = -1;

FN(void, utility_LatencyTest, DorviraLatency)(JNIEnv *env, jobject o, jlong rate, jlong buf) { lat_rate = (int)rate; lat_buf = (int)buf; lat_state = -1; }
FN(void, utility_LatencyTest, toggleMeasurer)(JNIEnv *env, jobject o, jboolean on) { if (on) lat_state = 10; }
FN(jint, utility_LatencyTest, getLatencyMs)(JNIEnv *env, jobject o) { return 0; }
FN(jboolean, utility_LatencyTest, getAAudio)(JNIEnv *env, jobject o) { return JNI_FALSE; }
FN(jint, utility_LatencyTest, getState)(JNIEnv *env, jobject o) { return lat_state; }
FN(jint, utility_LatencyTest, getSamplerate)(JNIEnv *env, jobject o) { return lat_rate; }
FN(jint, utility_LatencyTest, getBuffersize)(JNIEnv *env, jobject o) { return lat_buf; }
