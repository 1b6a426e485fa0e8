#!/usr/bin/env python3
"""Stand-in for the app's backend (a local replacement server, not the real service).

Python 3.11 standard library only. Keeps all state in memory, seeded from seed.json next to this
file, and answers the endpoints the app calls with answers computed from
that state and the request. It also serves the media the app downloads (/beats/, /raps/, /images/)
and takes the SAS-style upload PUTs whose URLs it hands out.

    python3 stubs/server/server.py [--port 8089] [--seed FILE] [-v]

`--port 0` picks a free port. The first stdout line is `PORT <n>`. Binds 127.0.0.1 only.
Debug endpoints for tests: GET /_debug/state, GET /_debug/emailcode?email=, GET /_debug/emails,
POST /_debug/config {"downtime": 503|400|null, "latest": {"android": n}, "dropUploads": bool (upload PUTs lose their connection)},
POST /_debug/user {"username": u, "banned": true, ...}, POST /_debug/tag {"name": n, "contest": {...}} (as in seed.json),
POST /_debug/reset.
"""
import argparse
import hashlib
import itertools
import json
import math
import os
import random
import re
import secrets
import struct
import sys
import threading
import time
import traceback
import zlib
from array import array
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
LOCK = threading.RLock()
VERBOSE = False
RC_IMAGE = '3FE37580-582F-11EA-9020-9F0B68F9DB5A'  # Constant.RC_IMAGE, the app's default image
DAY = 86400.0
PAGE = 20
S = None  # the Store, set by reset()

# ----------------------------------------------------------------------------------------------
# small helpers

class HttpError(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status, self.message = status, message

class Raw:
    def __init__(self, data, ctype, status=200, headers=None):
        self.data, self.ctype, self.status, self.headers = data, ctype, status, headers or {}

_ctr = itertools.count(random.randrange(1 << 20))

def oid():
    return '%08x%016x' % (int(time.time()), next(_ctr))

def iso(t):
    if t is None:
        return None
    return time.strftime('%Y-%m-%dT%H:%M:%S', time.gmtime(t)) + '.%03dZ' % int((t % 1) * 1000)

def ok(message='OK', **fields):
    d = {'success': True, 'code': 200, 'message': message}
    d.update(fields)
    return d

def refuse(message, code=400, **fields):
    """A failure the app reads from the body of an HTTP 200 (login, vote, report...)."""
    d = {'success': False, 'code': code, 'message': message}
    d.update(fields)
    return d

def arg(d, *keys, default=None):
    """First non-empty value among keys (absent request beans may name a field either way)."""
    for k in keys:
        if isinstance(d, dict) and d.get(k) not in (None, ''):
            return d[k]
    return default

def to_bool(v):
    if isinstance(v, str):
        return v.strip().lower() in ('true', '1', 'yes')
    return bool(v)

def to_int(v, default=0):
    try:
        return int(float(v))
    except (TypeError, ValueError):
        return default

def text_of(d, *keys):
    """The search text of a one-field request bean whose JSON key is not fixed by the tree."""
    v = arg(d, *keys)
    if v is None and isinstance(d, dict):
        v = next((x for x in d.values() if isinstance(x, str)), '')
    return (v or '').strip().lstrip('#').lower()

def page(items, r, limit=PAGE):
    skip = to_int(r.q.get('skip', r.q.get('offset', 0)))
    lim = to_int(r.q.get('limit', limit), limit) or limit
    return list(items)[max(skip, 0):max(skip, 0) + lim]

def matches(text, *fields):
    return any(text in (f or '').lower() for f in fields)

# ----------------------------------------------------------------------------------------------
# generated media: WAV audio and PNG images, made in memory (nothing binary is committed)

_media_cache = {}

def wav(freq, bpm, seconds=2.5, seed=0):
    key = ('wav', freq, bpm, seconds, seed)
    if key in _media_cache:
        return _media_cache[key]
    sr = 44100
    n = int(sr * seconds)
    beat = 60.0 / bpm
    rnd = random.Random(seed)
    pcm = array('h')
    two_pi = 2 * math.pi
    for i in range(n):
        t = i / sr
        pb = t % beat
        kick = math.sin(two_pi * (45 + 70 * math.exp(-pb * 25)) * pb) * math.exp(-pb * 9)
        ph = t % (beat / 2)
        hat = (rnd.random() * 2 - 1) * math.exp(-ph * 70) * 0.18
        tone = 0.22 * math.sin(two_pi * freq * t) * (0.55 + 0.45 * math.cos(two_pi * t / (beat * 4)))
        s = max(-1.0, min(1.0, 0.55 * kick + hat + tone))
        pcm.append(int(s * 29000))
        pcm.append(int(s * 26000))
    if sys.byteorder == 'big':
        pcm.byteswap()
    data = pcm.tobytes()
    head = struct.pack('<4sI4s4sIHHIIHH4sI', b'RIFF', 36 + len(data), b'WAVE', b'fmt ', 16, 1, 2, sr,
                       sr * 4, 4, 16, b'data', len(data))
    _media_cache[key] = head + data
    return _media_cache[key]

def png(name):
    c = hashlib.md5(name.encode()).digest()[:3]
    w = h = 16
    raw = b''.join(b'\x00' + bytes(c) * w for _ in range(h))

    def chunk(tag, d):
        return struct.pack('>I', len(d)) + tag + d + struct.pack('>I', zlib.crc32(tag + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))

# ----------------------------------------------------------------------------------------------
# state

class Store:
    def __init__(self, seed):
        t0 = time.time()
        self.t0 = t0
        self.users, self.sessions, self.email_codes, self.outbox = {}, {}, {}, []
        self.follows, self.blocks, self.visits = set(), set(), {}
        self.raps, self.rap_likes, self.comments, self.comment_likes = {}, set(), {}, set()
        self.beats, self.beat_favs, self.collections, self.tags = {}, set(), {}, {}
        self.entries, self.votes, self.lyrics, self.chats = {}, set(), {}, {}
        self.activities, self.reports = [], []
        self.fx_collections, self.fx_chains, self.fx_likes, self.fx_shares = {}, {}, set(), []
        self.blobs, self.sigs = {}, {}
        self.config = {'downtime': None, 'latest': dict(seed.get('latestBuilds', {'android': 1704}))}

        def when(d):
            return t0 + float(d.get('days', 0)) * DAY if isinstance(d, dict) else t0 + float(d or 0) * DAY
        for u in seed.get('users', []):
            u = dict(u)
            u.setdefault('createdAt', when(u.pop('createdDays', -30)))
            u.setdefault('onesignal_token', [])
            self.users[u['_id']] = u
        for a, b in seed.get('follows', []):
            self.follows.add((a, b))
        for b in seed.get('beats', []):
            b = dict(b)
            b['createdAt'] = when(b.pop('createdDays', -10))
            b.setdefault('plays', 0)
            self.beats[b['_id']] = b
        for c in seed.get('collections', []):
            c = dict(c)
            c['createdAt'] = when(c.pop('createdDays', -5))
            self.collections[c['_id']] = c
        for t in seed.get('tags', []):
            t = dict(t)
            con = t.get('contest')
            if con:
                con = t['contest'] = dict(con)
                for k in ('start', 'end', 'votingStart', 'votingEnd'):
                    if con.get(k + 'Days') is not None:
                        con[k] = when(con.pop(k + 'Days'))
            t['createdAt'] = when(t.pop('createdDays', -20))
            self.tags[t['_id']] = t
        for r in seed.get('raps', []):
            r = dict(r)
            likers = r.pop('likedBy', [])
            r['createdAt'] = when(r.pop('createdDays', -3))
            r.setdefault('featuring', [])
            r.setdefault('tags', [])
            r.setdefault('plays', 0)
            r.setdefault('isUploaded', True)
            r['seeded'] = True
            self.raps[r['_id']] = r
            for uid in likers:
                self.rap_likes.add((uid, r['_id']))
            for tid in r['tags']:
                if self.tags.get(tid, {}).get('contest'):
                    e = oid()
                    self.entries[e] = {'_id': e, 'challenge': tid, 'rap': r['_id'], 'user': r['owner'],
                                       'createdAt': r['createdAt']}
        for c in seed.get('comments', []):
            c = dict(c)
            c['createdAt'] = when(c.pop('createdDays', -1))
            c.setdefault('tagged_users', [])
            c.setdefault('flagged', False)
            self.comments[c['_id']] = c
        for col in seed.get('effectChainCollections', []):
            col = dict(col)
            for ch in col.pop('chains', []):
                ch = dict(ch, collection=col['_id'])
                self.fx_chains[ch['_id']] = ch
            self.fx_collections[col['_id']] = col

    # --- relations
    def following(self, a, b):
        return bool(a and b) and (a, b) in self.follows

    def blocked_between(self, a, b):
        return (a, b) in self.blocks or (b, a) in self.blocks

    def followers(self, uid):
        return [a for (a, b) in self.follows if b == uid and a in self.users]

    def followees(self, uid):
        return [b for (a, b) in self.follows if a == uid and b in self.users]

    def user_raps(self, uid, public=None):
        rs = [r for r in self.raps.values() if r['owner'] == uid]
        if public is not None:
            rs = [r for r in rs if bool(r.get('isPublic')) == public]
        return sorted(rs, key=lambda r: -r['createdAt'])

    def likes_of(self, rid):
        return sum(1 for (_, x) in self.rap_likes if x == rid)

    def comment_count(self, kind, tid):
        return sum(1 for c in self.comments.values() if c['kind'] == kind and c['target'] == tid)

    def rap_score(self, r):
        return r.get('plays', 0) + 3 * self.likes_of(r['_id']) + 2 * self.comment_count('raps', r['_id'])

    def beat_score(self, b):
        return b.get('plays', 0) + 3 * sum(1 for (_, x) in self.beat_favs if x == b['_id']) + 2 * sum(
            1 for r in self.raps.values() if r.get('beat') == b['_id'])

    def visible_raps(self, v):
        vid = v['_id'] if v else None
        return [r for r in self.raps.values() if r.get('isPublic') and r['owner'] in self.users
                and not (vid and self.blocked_between(vid, r['owner']))]

    def tag_by_ref(self, ref):
        ref = (ref or '').strip().lstrip('#')
        if ref in self.tags:
            return self.tags[ref]
        return next((t for t in self.tags.values() if t['name'].lower() == ref.lower()), None)

    def activity(self, recipient, actor, typ, ref=None, message='', **extra):
        if not recipient or recipient == actor or recipient not in self.users:
            return
        self.activities.append({'_id': oid(), 'recipient': recipient, 'actor': actor, 'type': typ,
                                'ref': ref, 'message': message, 'createdAt': time.time(), **extra})

def reset(seed_path):
    global S
    with open(seed_path, encoding='utf-8') as f:
        seed = json.load(f)
    S = Store(seed)

# ----------------------------------------------------------------------------------------------
# challenge phases

def contest_state(t, now=None):
    """phase 1 entries open, 2 voting, 3 choosing winner / ended; 0 not started."""
    c = t.get('contest') or {}
    now = now or time.time()
    start, end = c.get('start', 0), c.get('end', 0)
    vs, ve = c.get('votingStart'), c.get('votingEnd')
    if now < start:
        return 0
    if now <= end:
        return 1
    if vs and ve and vs <= now <= ve:
        return 2
    return 3

def entries_of(tid):
    return sorted((e for e in S.entries.values() if e['challenge'] == tid and e['rap'] in S.raps),
                  key=lambda e: -e['createdAt'])

def can_vote(t, v, rap):
    if not (v and t and t.get('contest')):
        return False
    ph = contest_state(t)
    c = t['contest']
    open_ = ph == 2 or (ph == 1 and not c.get('votingStart'))
    return open_ and rap['owner'] != v['_id'] and (v['_id'], t['_id'], rap['_id']) not in S.votes

# ----------------------------------------------------------------------------------------------
# JSON views (keys as the app's Gson beans read them)

def photo(u):
    return (u or {}).get('profilephoto') or RC_IMAGE

LINKS = ('bio', 'soundcloud', 'twitter', 'otherlink', 'spotifyURL', 'instaURL', 'youtubeURL')

def uj(u, v=None):
    """A user as User / UserData / Follower / Following / Artist / BlockUsers / ... read it."""
    if not u:
        return None
    uid = u['_id']
    vid = v['_id'] if v else None
    fc, gc = len(S.followers(uid)), len(S.followees(uid))
    rc = len(S.user_raps(uid, True))
    likes = sum(S.likes_of(r['_id']) for r in S.user_raps(uid))
    d = {'_id': uid, 'userId': uid, 'id': uid, 'username': u['username'], 'fullName': u.get('fullName', ''),
         'profilephoto': photo(u), 'coverphoto': u.get('coverphoto') or '', 'verifiedArtist': bool(u.get('verifiedArtist')),
         'isGoldSubscriber': bool(u.get('isGoldSubscriber')), 'producer': bool(u.get('isProducer')),
         'isProducer': bool(u.get('isProducer')), 'topartist': bool(u.get('topartist')),
         'suggested': bool(u.get('suggested')), 'isFollowing': S.following(vid, uid), 'me': vid == uid,
         'isFriend': S.following(vid, uid) and S.following(uid, vid), 'followers_count': fc, 'following_count': gc,
         'followerCount': fc, 'followingCount': gc, 'raps_count': rc, 'rapsCount': rc, 'likes_count': likes,
         'beats_count': sum(1 for b in S.beats.values() if b['producer'] == uid),
         'blocked': sorted(b for (a, b) in S.blocks if a == vid), 'admin': False, '__createdAt': iso(u['createdAt']),
         'deviceType': 'Android'}
    for k in LINKS:
        d[k] = u.get(k, '')
    return d

def me_json(u, token=None):
    """UserObject: the signed-in user as the session stores it."""
    d = uj(u, u)
    d.update({'email': u.get('email', ''), 'phone': u.get('phone', ''), 'token': token or '', 'isEmailVerified': bool(u.get('isEmailVerified')),
              'isSignup': bool(u.get('isSignup')), 'confirmationMsg': u.get('confirmationMsg', ''),
              'onboarding_options': u.get('onboarding_options', []), 'onesignal_token': list(u.get('onesignal_token', [])),
              'idfa': u.get('idfa', ''), 'status': 'active', 'last_active_date': iso(u.get('lastActive', time.time())),
              '__updatedAt': iso(u.get('updatedAt', u['createdAt'])), 'blocked': sorted(b for (a, b) in S.blocks if a == u['_id'])})
    return d

def artist_json(u, v):
    """newonbording.model.Artist (suggested / who-viewed lists): adds its `tags.followers`."""
    d = uj(u, v)
    d['tags'] = {'followers': d['followers_count']}
    return d

def actor_json(u):
    return {'_id': u['_id'], 'id': u['_id'], 'username': u['username'], 'profilephoto': photo(u),
            'verifiedArtist': bool(u.get('verifiedArtist')), 'isGoldSubscriber': bool(u.get('isGoldSubscriber'))}

def producer_json(u, v=None):
    if not u:
        return None
    d = actor_json(u)
    d['isFollowing'] = S.following(v['_id'] if v else None, u['_id'])
    return d

def option_json(b):
    return [{'_id': b['_id'] + '-o', 'blobId': b['blobname'], 'title': b['title'], 'tier_name': 'Free',
             'duration': float(b.get('duration', 150)), 'plays': b.get('plays', 0), 'iap_productId': '', 'isPurchased': False}]

def beat_json(b, v=None):
    if not b:
        return None
    vid = v['_id'] if v else None
    prod = S.users.get(b['producer'])
    favs = sum(1 for (_, x) in S.beat_favs if x == b['_id'])
    nraps = sum(1 for r in S.raps.values() if r.get('beat') == b['_id'])
    cols = [{'_id': c['_id'], 'name': c['title'], 'title': c['title']} for c in S.collections.values()
            if b['_id'] in c.get('beats', [])]
    return {'_id': b['_id'], 'title': b['title'], 'artist': prod['username'] if prod else b.get('artist', ''),
            'imagefile': b.get('imagefile', RC_IMAGE), 'imagefilesmall': b.get('imagefile', RC_IMAGE) + '-thumb',
            'blobname': b['blobname'], 'options': option_json(b), 'producerObj': producer_json(prod, v),
            'producerInfo': producer_json(prod, v), 'producerId': b['producer'], 'isFavorite': (vid, b['_id']) in S.beat_favs,
            'likes': favs, 'beatFavoritesCount': favs, 'beatRapsCount': nraps, 'raps_count': nraps,
            'commentCount': S.comment_count('beats', b['_id']), 'plays': b.get('plays', 0), 'type': 'beat',
            '__createdAt': iso(b['createdAt']), 'time': str(b.get('duration', 150)), 'beatCollection': cols,
            'soundcloud': '', 'twitter': '', 'otherlink': ''}

def tag_ref_json(t):
    return {'_id': t['_id'], 'id': t['_id'], 'name': t['name'], 'isGoldContest': bool((t.get('contest') or {}).get('isGold'))}

def featuring_json(f, v=None):
    u = S.users.get(f['user'])
    if not u:
        return None
    return {'_id': u['_id'], 'userId': u['_id'], 'username': u['username'], 'profilephoto': photo(u), 'status': f['status'],
            'isFollowing': S.following(v['_id'] if v else None, u['_id']), 'isGoldSubscriber': bool(u.get('isGoldSubscriber')),
            'verifiedArtist': bool(u.get('verifiedArtist')), 'userFollowingCounts': len(S.followers(u['_id']))}

def rap_json(r, v=None, nested=True):
    if not r:
        return None
    vid = v['_id'] if v else None
    owner = S.users.get(r['owner'])
    beat = S.beats.get(r.get('beat'))
    entry_tag = next((S.tags[e['challenge']] for e in S.entries.values()
                      if e['rap'] == r['_id'] and e['challenge'] in S.tags), None)
    likes = S.likes_of(r['_id'])
    d = {'_id': r['_id'], 'owner': uj(owner, v), 'beat': beat_json(beat, v), 'name': r.get('name', ''),
         'plays': r.get('plays', 0), 'likes': likes, 'dislikes': 0, 'liked': (vid, r['_id']) in S.rap_likes,
         'commentCount': S.comment_count('raps', r['_id']), '__createdAt': iso(r['createdAt']),
         'isPublic': bool(r.get('isPublic')), 'feed': bool(r.get('isPublic')), 'toprap': bool(r.get('featured')),
         'isOpenCollab': bool(r.get('isOpenCollab')), 'isRemix': bool(r.get('isRemix')),
         'isVocalAvailable': bool(r.get('isVocalAvailable')), 'isUploaded': bool(r.get('isUploaded')),
         'remix': sum(1 for x in S.raps.values() if x.get('oRap') == r['_id']),
         'spotlightRank': r.get('spotlightRank', 0), 'isSpotlighted': bool(r.get('spotlightRank')),
         'featuring': [f for f in (featuring_json(f, v) for f in r.get('featuring', [])) if f],
         'tags': [tag_ref_json(S.tags[t]) for t in r.get('tags', []) if t in S.tags],
         'votingTagId': entry_tag['_id'] if entry_tag else None,
         'voteEligibility': can_vote(entry_tag, v, r) if entry_tag else False,
         'userowns': vid == r['owner'], 'artworkUrl': r.get('artworkUrl'), 'type': 'rap',
         'lyrics': r.get('lyrics', ''), 'volume': r.get('volume') or {'beat': 1.0, 'vocal': 1.0},
         'significant_comments': [], 'hasRevRelease': False}
    if owner:
        d.update({'userId': owner['_id'], 'username': owner['username'], 'profilephoto': photo(owner),
                  'verifiedArtist': bool(owner.get('verifiedArtist')), 'isGoldSubscriber': bool(owner.get('isGoldSubscriber')),
                  'isFollowing': S.following(vid, owner['_id'])})
    if beat:
        d['producerObj'] = d['producerInfo'] = producer_json(S.users.get(beat['producer']), v)
        d['producerId'] = beat['producer']
    if nested and r.get('oRap') in S.raps:
        d['oRap'] = rap_json(S.raps[r['oRap']], v, nested=False)
    return d

def comment_json(c, v=None):
    vid = v['_id'] if v else None
    likes = sum(1 for (_, x) in S.comment_likes if x == c['_id'])
    return {'_id': c['_id'], 'comment': c['text'], 'owner': uj(S.users.get(c['owner']), v), 'likes': likes,
            'liked': (vid, c['_id']) in S.comment_likes, 'flagged': bool(c.get('flagged')),
            'rap': c['target'] if c['kind'] == 'raps' else None, 'beat': c['target'] if c['kind'] == 'beats' else None,
            'tagged_users': c.get('tagged_users', []), '__createdAt': iso(c['createdAt']),
            '__updatedAt': iso(c['createdAt'])}

def collection_json(c, r, v=None, with_beats=False):
    d = {'_id': c['_id'], 'title': c['title'], 'description': c.get('description', ''), 'artwork': c.get('artwork', RC_IMAGE),
         'bannerArt': c.get('bannerArt', c.get('artwork', RC_IMAGE)), 'active': True, 'type': 'collection',
         'createdAt': iso(c['createdAt']), 'featuredAt': iso(c['createdAt']), 'beatCollectionId': c['_id'],
         'image': media_url(r, 'images', c.get('artwork', RC_IMAGE)), 'details': c.get('description', '')}
    if with_beats:
        d['beats'] = [beat_json(S.beats[b], v) for b in page(c.get('beats', []), r, 100) if b in S.beats]
    return d

def media_url(r, kind, name):
    return '%s/%s/%s' % (r.base, kind, quote(name or RC_IMAGE, safe=':-_.'))

def tab_url(path):
    return '/' + path  # root-relative: the app resolves @Url tab endpoints against its base URL

def contest_json(t, r, v=None):
    """ContestDataResponse"""
    c = t.get('contest') or {}
    b = S.beats.get(c.get('beat'))
    return {'_id': t['_id'], 'title': c.get('title', t['name']), 'description': c.get('description', ''),
            'contestTagId': t['_id'], 'artwork': c.get('image', RC_IMAGE), 'bannerArt': c.get('image', RC_IMAGE),
            'type': 'contest', 'active': contest_state(t) in (1, 2), 'beat': beat_json(b, v), 'details': c.get('rules', ''),
            'end': iso(c.get('end')), 'image': media_url(r, 'images', c.get('image')), 'beatCollectionId': None}

STATE_TEXT = {0: ('upcoming', 'Coming soon', '#9E9E9E'), 1: ('live', 'Live', '#2ECC71'),
              2: ('voting', 'Voting', '#F5A623'), 3: ('ended', 'Ended', '#E74C3C')}

def challenge_card(t, r):
    """AllChallengesResponseBean"""
    c = t['contest']
    st = STATE_TEXT[contest_state(t)]
    img = media_url(r, 'images', c.get('image'))
    return {'id': t['_id'], '_id': t['_id'], 'slug': t['name'], 'termsUrl': r.base + '/terms', 'cover': img,
            'qrCode': media_url(r, 'images', 'qr-' + t['_id']), 'logo': img, 'title': c.get('title', t['name']),
            'description': c.get('description', ''), 'isGold': bool(c.get('isGold')), 'start_date': iso(c.get('start')),
            'end_date': iso(c.get('end')), 'position': float(c.get('position', 0)), 'prizes': list(c.get('prizes', [])),
            'active': st[0] in ('live', 'voting'), 'state': st[0], 'state_text': st[1], 'state_color': st[2]}

def trending_tag_json(t, r, v=None):
    n = sum(1 for x in S.raps.values() if t['_id'] in x.get('tags', []))
    return {'_id': t['_id'], 'id': t['_id'], 'name': t['name'], 'usage_count': n, 'usageCount': n,
            'isGoldContest': bool((t.get('contest') or {}).get('isGold')),
            'contest': contest_json(t, r, v) if t.get('contest') else None, '__createdAt': iso(t['createdAt'])}

def chat_participant(u):
    return {'_id': u['_id'], 'username': u['username'], 'profilephoto': photo(u),
            'isGoldSubscriber': bool(u.get('isGoldSubscriber')), 'verifiedArtist': bool(u.get('verifiedArtist'))}

def message_json(m, chat_id):
    u = S.users.get(m['participant']) or {'_id': m['participant'], 'username': 'deleted'}
    t = iso(m['createdAt'])
    return {'_id': m['_id'], 'id': m['_id'], 'chatId': chat_id, 'participant': m['participant'],
            'chatParticipant': chat_participant(u), 'username': u['username'], 'text': m['text'],
            'isSystemMessage': bool(m.get('system')), 'systemMessage': bool(m.get('system')), 'status': 1,
            'createdDate': t, 'updatedDate': t, '__createdAt': t, '__updatedAt': t}

def chat_json(c, v, entries=None):
    parts = [chat_participant(S.users[p]) for p in c['participants'] if p in S.users]
    life = [chat_participant(S.users[p]) for p in c['lifetime'] if p in S.users]
    other = next((p for p in life if p['_id'] != v['_id']), None)
    ents = list(reversed(c['entries'])) if entries is None else entries
    return {'_id': c['_id'], 'entries': [message_json(m, c['_id']) for m in ents], 'participants': parts,
            'lifetimeParticipants': life, 'hasRead': list(c['hasRead']), '__updatedAt': iso(c['updatedAt']),
            'updatedTimeMS': int(c['updatedAt'] * 1000), 'participantId': other['_id'] if other else None,
            'participantName': other['username'] if other else None, 'participantPhoto': other['profilephoto'] if other else None,
            'systemMessage': False, 'isAnnouncementMesg': False,
            'isGoldSubscriber': bool(other and other['isGoldSubscriber']), 'verifiedArtist': bool(other and other['verifiedArtist'])}

def notif_beat(b):
    return {'_id': b['_id'], 'id': b['_id'], 'title': b['title'], 'artist': S.users.get(b['producer'], {}).get('username', ''),
            'imagefile': b.get('imagefile', RC_IMAGE), 'imagefilesmall': b.get('imagefile', RC_IMAGE) + '-thumb',
            'blobname': b['blobname'], 'options': option_json(b)}

def activity_json(a, v):
    actor = S.users.get(a['actor'])
    ctx = {'following': S.following(v['_id'], a['actor']), 'type': 'user', 'id': a['actor'], '_id': a['actor']}
    kind, rid = a.get('ref') or (None, None)
    if kind == 'rap' and rid in S.raps:
        rp = S.raps[rid]
        b = S.beats.get(rp.get('beat'))
        ctx.update({'id': rid, '_id': rid, 'type': 'rap', 'name': rp.get('name'), 'plays': rp.get('plays', 0),
                    'owner': uj(S.users.get(rp['owner']), v), 'beat': notif_beat(b) if b else None})
    elif kind == 'beat' and rid in S.beats:
        b = S.beats[rid]
        ctx.update({'id': rid, '_id': rid, 'type': 'beat', 'plays': b.get('plays', 0), 'beat': notif_beat(b),
                    'owner': uj(S.users.get(b['producer']), v)})
    elif kind in ('chat', 'challenge', 'effectchain'):
        ctx.update({'id': rid, '_id': rid, 'type': kind})
    if a.get('challengeId'):
        ctx['challengeId'] = a['challengeId']
    return {'_id': a['_id'], 'message': a['message'], 'createdAt': iso(a['createdAt']),
            '__createdAt': iso(a['createdAt']),
            'meta': {'type': a['type'], 'actor': actor_json(actor) if actor else None, 'context': ctx}}

def chain_json(ch, v=None):
    vid = v['_id'] if v else None
    d = {'_id': ch['_id'], 'name': ch['name'], 'effectChainDescription': ch.get('description', ''),
         'image': ch.get('image', ''), 'isDefault': bool(ch.get('isDefault')), 'isEmptyChain': False,
         'isReadOnly': True, 'isPremium': bool(ch.get('isPremium')), 'isLiked': (vid, ch['_id']) in S.fx_likes,
         'color': ch.get('color', {'alpha': 1.0, 'red': 0.5, 'green': 0.5, 'blue': 0.5}), 'device_type': 'Android',
         'dt': iso(S.t0), 'pong': '', 'userId': ch.get('userId', ''), 'version_number': '8.3.15',
         'creator': ch.get('creator', ''), 'preset': [preset_json(p) for p in ch.get('preset', [{}])]}
    return d

PRESET_DEFAULTS = {
    'gain': 1.0, 'pitchShift': 0.0, 'retuneSpeed': 20.0, 'detectionThreshold': 0.1, 'wetDryMix': 1.0,
    'alienBufferDelay': 0.0, 'alienCrossfade': 0, 'alienSlice': 0, 'aspirationNoiseFrequency': 0.0,
    'aspirationNoiseMix': 0.0, 'choirCount': 0, 'choirDetuneAmountInCents': 0.0, 'choirOutputDelay': 0.0,
    'choirSpread': 0.0, 'harmonyGain': 0.0, 'harmonyPortamento': 0.0, 'harmonyVoice1Interval': 0,
    'harmonyVoice2Interval': 0, 'harmonyVoice3Interval': 0, 'harmonyVoice4Interval': 0, 'punchAttack': 0.0,
    'punchCeiling': 0.0, 'punchGain': 0.0, 'punchImpact': 0.0, 'reverbDecay': 0.0, 'reverbDiffusion': 0.0,
    'reverbDryWetMix': 0.0, 'reverbLowPassCutoff': 0.0, 'reverbType': 'None', 'ringModHarmonicModulationAmount': 0.0,
    'sybilCompressorAttack': 0.0, 'sybilCompressorRatio': 1.0, 'sybilCompressorRelease': 0.0, 'sybilDelay': 0,
    'sybilHighPassFrequency': 0.0, 'sybilThreshold': 0.0, 'throatStretch': 1.0, 'throatWidth': 1.0,
    'warmDriveGain': 0.0, 'disableProcessFormants': False, 'alienBypassed': True, 'harmonyMode': False,
    'punchBypassed': True, 'sybilBypassed': True, 'warmBypassed': True}

def preset_json(p):
    d = dict(PRESET_DEFAULTS, **p)
    for k in ('alienBypassed', 'harmonyMode', 'punchBypassed', 'sybilBypassed', 'warmBypassed'):
        d['is' + k[0].upper() + k[1:]] = d[k]  # both spellings: Java field vs Kotlin `isX` property
    return d

# ----------------------------------------------------------------------------------------------
# request + auth

class Req:
    def __init__(self, method, path, q, headers, body, base):
        self.method, self.path, self.q, self.headers, self.raw, self.base = method, path, q, headers, body, base
        self.p = {}
        self.body, self.parts = {}, {}
        ctype = headers.get('Content-Type', '')
        if 'multipart/form-data' in ctype:
            self.parts = parse_multipart(body, ctype)
        elif body and ('json' in ctype or body[:1] in (b'{', b'[')):
            try:
                self.body = json.loads(body.decode('utf-8'))
            except ValueError:
                raise HttpError(400, 'Malformed JSON body')
        if not isinstance(self.body, dict):
            self.body = {}
        self.token = self._token()
        sess = S.sessions.get(self.token) if self.token else None
        self.user = S.users.get(sess) if sess else None
        if not self.user and not self.token:  # PONG only personalises anonymous reads
            self.viewer = S.users.get(q.get('PONG') or '')
        else:
            self.viewer = self.user

    def _token(self):
        h = self.headers.get('Authorization') or ''
        if h.lower().startswith('bearer '):
            h = h[7:]
        return (h.strip() or self.headers.get('x-access-token', '').strip()) or None

    def need(self):
        if not self.user:
            raise HttpError(401, 'Authentication required: missing or unknown token')
        return self.user

def parse_multipart(body, ctype):
    m = re.search(r'boundary="?([^";]+)"?', ctype)
    parts = {}
    if not m:
        return parts
    for chunk in body.split(b'--' + m.group(1).encode())[1:]:
        if chunk.startswith(b'--'):
            break
        head, _, data = chunk.lstrip(b'\r\n').partition(b'\r\n\r\n')
        if data.endswith(b'\r\n'):
            data = data[:-2]
        hd = head.decode('utf-8', 'replace')
        name = re.search(r'name="([^"]*)"', hd)
        fn = re.search(r'filename="([^"]*)"', hd)
        ct = re.search(r'(?i)content-type:\s*([^\r\n;]+)', hd)
        if name:
            parts[name.group(1)] = (fn.group(1) if fn else None, ct.group(1).strip() if ct else None, data)
    return parts

def part_text(r, name):
    p = r.parts.get(name)
    return p[2].decode('utf-8', 'replace') if p else None

def file_part(r):
    return next((p for p in r.parts.values() if p[0] is not None), None)

def get_or_404(coll, key, what):
    if key not in coll:
        raise HttpError(404, '%s not found' % what)
    return coll[key]

def check_block(a, b):
    if a and b and S.blocked_between(a, b):
        raise HttpError(403, 'You cannot interact with this user.')

# ----------------------------------------------------------------------------------------------
# handlers: auth, session, device

def new_session(u):
    tok = secrets.token_hex(20)
    S.sessions[tok] = u['_id']
    u['lastActive'] = time.time()
    return tok

def login_answer(u, msg='Login successful', signup=False):
    if u.get('banned'):
        return refuse('Your account has been suspended.', 403)
    u['isSignup'] = signup
    u['confirmationMsg'] = '' if signup else 'Welcome back, @%s! You already have an account.' % u['username']
    return ok(msg, data=me_json(u, new_session(u)))

def find_user(ident):
    ident = (ident or '').strip().lower()
    return next((u for u in S.users.values() if ident and ident in (u['username'].lower(), (u.get('email') or '').lower())), None)

def h_login(r):
    b = r.body
    pw = b.get('password')
    ident = arg(b, 'email', 'username', 'identifier', 'login', 'userName', 'emailOrUsername')
    u = find_user(ident)
    if u is None:  # the bean's key for the identifier is not fixed by the tree: try its other strings
        u = next((find_user(x) for k, x in b.items() if isinstance(x, str) and k != 'password' and find_user(x)), None)
    if not u or not pw or u.get('password') != pw:
        return refuse('Invalid username/email or password.', 401)
    return login_answer(u)

def create_user(username, email=None, password=None, full_name=None, **extra):
    u = {'_id': oid(), 'username': username, 'email': email or '', 'password': password, 'fullName': full_name or username,
         'createdAt': time.time(), 'onesignal_token': [], 'isEmailVerified': bool(email and S.email_codes.get(email.lower(), {}).get('verified'))}
    u.update(extra)
    S.users[u['_id']] = u
    return u

def signup_problem(username, email):
    if not username or not re.match(r'^[A-Za-z0-9_.]{2,30}$', username):
        return 'Please choose a username of 2-30 letters, digits, "_" or "."'
    if find_user(username):
        return 'That username is already taken.'
    if email and find_user(email):
        return 'An account with this email already exists.'
    return None

def h_register(r):
    b = r.body
    username, email = arg(b, 'username', 'userName'), (arg(b, 'email') or '').strip()
    problem = signup_problem(username, email)
    if problem:
        return refuse(problem, 400)
    u = create_user(username, email, arg(b, 'password'), arg(b, 'fullName', 'displayName'),
                    onboarding_options=b.get('onboarding_options', []))
    return login_answer(u, 'Account created', signup=True)

def h_social(r):
    """Google (googleId / email) and Apple (userId) sign-in; creates the account when a username is sent."""
    b = r.body
    apple = r.path.endswith('apple')
    key, ext = ('appleUserId', arg(b, 'userId')) if apple else ('googleId', arg(b, 'googleId'))
    if not ext:
        return refuse('Sign-in failed: no account id from the provider.', 400)
    u = next((x for x in S.users.values() if x.get(key) == ext), None)
    email = (arg(b, 'email') or '').strip()
    if u is None and email and not apple:
        u = find_user(email)
        if u:
            u[key] = ext
    if u:
        return login_answer(u)
    if not arg(b, 'username'):
        return refuse('No account is linked to this sign-in yet. Please sign up first.', 404)
    problem = signup_problem(b['username'], email)
    if problem:
        return refuse(problem, 400)
    u = create_user(b['username'], email, None, arg(b, 'fullName'), **{key: ext})
    u['isEmailVerified'] = bool(email)
    return login_answer(u, 'Account created', signup=True)

def send_mail(to, kind, **data):
    S.outbox.append({'to': to, 'kind': kind, 'at': iso(time.time()), **data})

def h_email_code(r):
    email = (arg(r.body, 'email') or '').strip().lower()
    if not re.match(r'^[^@\s]+@[^@\s]+\.[^@\s]+$', email):
        return refuse('Please enter a valid email address.', 400)
    code = str(random.randint(100000, 999999))  # no leading zero: the app sends the code as an Int
    S.email_codes[email] = {'code': code, 'verified': False}
    send_mail(email, 'verification', code=code)
    return ok('A verification code was sent to %s' % email)

def h_email_validate(r):
    email = (arg(r.body, 'email') or '').strip().lower()
    rec = S.email_codes.get(email)
    if not rec or str(arg(r.body, 'code', default='')).strip() != rec['code']:
        return refuse('That code is not valid. Please check it and try again.', 400)
    rec['verified'] = True
    u = r.user or find_user(email)  # signed in: the verified address becomes the account's (change email)
    if u:
        u['email'], u['isEmailVerified'] = email, True
    return ok('Email verified')

def name_taken(name):
    n = name.lower()
    return any(n in (u['username'].lower(), (u.get('fullName') or '').lower()) for u in S.users.values())

def h_rapper_name(r):
    """A rapper name made from the given first name that no account uses yet (GenerateRapperName)."""
    first = re.sub(r'[^A-Za-z0-9]', '', arg(r.body, 'name', default=''))
    if not first:
        return refuse('Please provide your first name.', 400)
    for i in itertools.count():
        name = 'Lil %s%s' % (first.capitalize(), i or '')
        if not name_taken(name):
            return ok(data={'rapperName': name})

def h_check_rapper_name(r):
    name = (arg(r.body, 'name', default='')).strip()
    if not name or name_taken(name):
        return refuse('That rapper name is already taken.', 400, data={'isValid': False})
    return ok(data={'isValid': True})

def h_password_reset(r):
    email = (arg(r.body, 'email') or '').strip().lower()
    u = find_user(email)
    if not u or not u.get('email'):
        raise HttpError(404, 'No account is registered with this email.')
    code = secrets.token_hex(8)
    u['resetCode'] = code
    send_mail(email, 'password_reset', code=code)
    return ok('We sent a link to reset your password to %s.' % email)

def h_verify(r):
    if r.path.endswith('verifytoken') and S.config.get('downtime'):
        raise HttpError(int(S.config['downtime']), 'We are down for maintenance. Please try again soon.')
    u = r.need()
    u['lastActive'] = time.time()
    return ok('Session valid', data=me_json(u, r.token))

def h_logout(r):
    r.need()
    S.sessions.pop(r.token, None)
    return ok('Logged out')

def h_latest(r):
    plat = (arg(r.body, 'platform') or 'android').lower()
    return ok(latest=int(S.config['latest'].get(plat, 0)))

def h_device(r):
    u = r.need()
    u['fcmToken'] = arg(r.body, 'deviceToken', 'fcmToken', 'token', default=u.get('fcmToken'))
    one = arg(r.body, 'oneSignalDeviceToken', 'oneSignalId', 'onesignal_token', 'playerId')
    if one and one not in u['onesignal_token']:
        u['onesignal_token'].append(one)
    return ok('Device registered')

def h_user_flag(r):
    u = r.need()
    if 'isDataCollectionEnabled' in r.body:
        u['dataCollectionEnabled'] = to_bool(r.body['isDataCollectionEnabled'])
    if 'idfa' in r.body:
        u['idfa'] = r.body['idfa']
    return ok('Saved')

def h_delete_account(r):
    u = r.need()
    if r.p['id'] != u['_id']:
        raise HttpError(403, 'You can only delete your own account.')
    uid = u['_id']
    del S.users[uid]
    for tok in [t for t, x in S.sessions.items() if x == uid]:
        del S.sessions[tok]
    for rid in [k for k, x in S.raps.items() if x['owner'] == uid]:
        del S.raps[rid]
    for rel in ('follows', 'blocks', 'rap_likes', 'comment_likes', 'beat_favs', 'fx_likes', 'votes'):
        setattr(S, rel, {x for x in getattr(S, rel) if uid not in x})
    S.visits = {k: t for k, t in S.visits.items() if uid not in k}
    S.comments = {k: c for k, c in S.comments.items() if c['owner'] != uid}
    S.lyrics = {k: x for k, x in S.lyrics.items() if x['owner'] != uid}
    S.activities = [a for a in S.activities if uid not in (a['recipient'], a['actor'])]
    return ok('Account deleted')

# ----------------------------------------------------------------------------------------------
# profile

def h_userprofile(r):
    ref = arg(r.body, 'id', 'userId', '_id', 'profileId')
    u = S.users.get(ref) if ref else find_user(arg(r.body, 'username'))
    if not u:
        raise HttpError(404, 'User not found')
    v = r.viewer
    if r.user and r.user['_id'] != u['_id']:
        first = (r.user['_id'], u['_id']) not in S.visits
        S.visits[(r.user['_id'], u['_id'])] = time.time()
        if first:
            S.activity(u['_id'], r.user['_id'], 'who_viewed_profile', ('user', r.user['_id']),
                       '%s viewed your profile' % r.user['username'])
    d = uj(u, v)
    rap = S.raps.get(u.get('featuredrap'))
    if rap:
        d['featuredrap'] = rap_json(rap, v)
    return ok(data=d)

def h_update_profile(r):
    u = r.need()
    src = {k: part_text(r, k) for k in r.parts} if r.parts else r.body
    msg = 'Profile updated'
    name = (src.get('username') or '').strip()
    if name and name.lower() != u['username'].lower():
        problem = signup_problem(name, None)
        if problem:
            return ok(problem, data=uj(u, u))  # the app shows `message` and copies `data` back
        u['username'] = name
    for k in LINKS + ('fullName',):
        if k in src and src[k] is not None:
            u[k] = src[k].strip()
    u['updatedAt'] = time.time()
    return ok(msg, data=uj(u, u))

def h_change_password(r):
    u = r.need()
    pw = arg(r.body, 'password', 'newPassword')
    if not pw or len(pw) < 7:
        raise HttpError(400, 'The password must be at least 7 characters.')
    u['password'] = pw
    return ok('Password changed')

def h_report(r):
    u = r.need()
    b = dict(r.body)
    if r.path.endswith('reportMessage'):
        c = S.chats.get(b.get('chatId'))
        if not c or u['_id'] not in c['lifetime']:
            raise HttpError(404, 'Message not found')
    elif b.get('userId') not in S.users:
        raise HttpError(404, 'User not found')
    S.reports.append({'reporter': u['_id'], 'kind': r.path.rsplit('/', 1)[-1], **b, 'at': iso(time.time())})
    return ok('Thanks, our team will review this report.')

def h_upload_photo(r):
    u = r.need()
    f = file_part(r)
    if not f:
        raise HttpError(400, 'No image was sent')
    pid = oid()
    S.blobs['images/' + pid] = (f[2], f[1] or 'image/jpeg')
    field = 'coverphoto' if (part_text(r, 'type') or '').strip() == 'coverphoto' else 'profilephoto'
    u[field] = pid
    return ok('Photo uploaded', photo=pid, _id=u['_id'], url=media_url(r, 'images', pid))

def h_upload_albumart(r):
    u = r.need()
    rap = get_or_404(S.raps, (part_text(r, 'rapId') or '').strip(), 'Rap')
    if rap['owner'] != u['_id']:
        raise HttpError(403, 'Only the owner can change the artwork.')
    f = file_part(r)
    if not f:
        raise HttpError(400, 'No image was sent')
    aid = oid()
    S.blobs['images/' + aid] = (f[2], f[1] or 'image/jpeg')
    rap['artworkUrl'] = aid
    return ok('Artwork uploaded', artworkId=aid, url=media_url(r, 'images', aid),
              thumb_url=media_url(r, 'images', aid + '-thumb'))

# ----------------------------------------------------------------------------------------------
# follow / block / friends

def target_of(r, *keys):
    uid = arg(r.body, *(keys or ('id', 'userId', '_id', 'blockedUserId')))
    if uid not in S.users:
        raise HttpError(404, 'User not found')
    return uid

def follow(u, uid):
    if uid == u['_id']:
        raise HttpError(400, 'You cannot follow yourself.')
    check_block(u['_id'], uid)
    if (u['_id'], uid) not in S.follows:
        S.follows.add((u['_id'], uid))
        S.activity(uid, u['_id'], 'follow', ('user', u['_id']), '%s started following you' % u['username'])

def h_follow(r):
    u = r.need()
    if r.path.startswith('api/batchfollow'):
        for uid in r.body.get('ids') or []:
            if uid in S.users and uid != u['_id'] and not S.blocked_between(u['_id'], uid):
                follow(u, uid)
        return ok('Followed', data=[artist_json(S.users[x], u) for x in r.body.get('ids') or [] if x in S.users])
    uid = target_of(r, 'id', 'userId')
    if r.path.startswith('api/unfollow'):
        S.follows.discard((u['_id'], uid))
        return ok('Unfollowed')
    follow(u, uid)
    return ok('Followed')

def h_block(r):
    u = r.need()
    uid = target_of(r)
    if r.path.startswith('api/unblock'):
        S.blocks.discard((u['_id'], uid))
        return ok('User unblocked')
    if uid == u['_id']:
        raise HttpError(400, 'You cannot block yourself.')
    S.blocks.add((u['_id'], uid))
    S.follows -= {(u['_id'], uid), (uid, u['_id'])}
    return ok('User blocked')

def h_blocked_list(r):
    u = r.need()
    return ok(data=[uj(S.users[b], u) for (a, b) in sorted(S.blocks) if a == u['_id'] and b in S.users])

def h_follow_list(r):
    v = r.viewer
    uid = r.q.get('id') or (v['_id'] if v else None)
    if uid not in S.users:
        if not v:
            r.need()
        raise HttpError(404, 'User not found')
    following = 'following' in r.path
    ids = S.followees(uid) if following else S.followers(uid)
    text = (r.q.get('search') or '').lower()
    users = [S.users[x] for x in ids if matches(text, S.users[x]['username'], S.users[x].get('fullName'))]
    users = page(sorted(users, key=lambda x: x['username'].lower()), r)
    data = [uj(x, v) for x in users]
    return ok(data=data) if following else ok(users=data)

def h_topartists(r):
    users = sorted((u for u in S.users.values() if not u.get('banned')),
                   key=lambda u: (-len(S.followers(u['_id'])), u['username']))
    out = []
    for i, u in enumerate(users):
        d = uj(u, r.viewer)
        d.update(topartist=True, position=i + 1, score=str(len(S.followers(u['_id'])) * 10 + len(S.user_raps(u['_id'], True))))
        out.append(d)
    return ok(data={'users': page(out, r)})

def others(v):
    vid = v['_id'] if v else None
    return [u for u in S.users.values() if u['_id'] != vid and not u.get('banned') and not (vid and S.blocked_between(vid, u['_id']))]

def h_possible_friends(r):
    u = r.need()
    cand = [x for x in others(u) if not S.following(u['_id'], x['_id'])]
    cand.sort(key=lambda x: (not x.get('suggested'), -len(S.followers(x['_id'])), x['username']))
    return ok(data=[uj(x, u) for x in page(cand, r)])

def h_suggested_artists(r):
    """SuggestedArtistResponceBean: the accounts flagged as suggested, most followed first."""
    us = sorted((x for x in others(r.viewer) if x.get('suggested')), key=lambda x: (-len(S.followers(x['_id'])), x['username']))
    return ok(data=[artist_json(x, r.viewer) for x in us])

def h_friends(r):
    u = r.need()
    return ok(users=[uj(S.users[x], u) for x in S.followees(u['_id']) if S.following(x, u['_id'])])

def h_contacts(r):
    u = r.need()
    out = []
    for c in r.body.get('contactList') or []:
        num = re.sub(r'\D', '', str(c.get('number') or ''))
        m = next((x for x in others(u) if num and re.sub(r'\D', '', x.get('phone') or '').endswith(num[-9:])), None)
        if m:
            d = uj(m, u)
            d.update(name=c.get('name'), number=c.get('number'), phone=m.get('phone'))
            out.append(d)
    return ok(data=out)

def h_profile_visited(r):
    u = r.need()
    vis = sorted(((t, a) for (a, b), t in S.visits.items() if b == u['_id'] and a in S.users), reverse=True)
    return ok(data=[artist_json(S.users[a], u) for _, a in page(vis, r)])

# ----------------------------------------------------------------------------------------------
# raps

def rap_list(rs, r, v=None):
    return [rap_json(x, v or r.viewer) for x in page(rs, r)]

def newest(rs):
    return sorted(rs, key=lambda x: -x['createdAt'])

def trending(rs):
    return sorted(rs, key=lambda x: (-S.rap_score(x), -x['createdAt']))

def h_feed(r):
    v = r.viewer
    rs = S.visible_raps(v)
    if r.path.endswith('followingv3'):
        v = r.need()
        mine = set(S.followees(v['_id'])) | {v['_id']}
        rs = [x for x in rs if x['owner'] in mine]
    else:
        rs = [x for x in rs if x.get('featured')]
    return ok(data=rap_list(newest(rs), r))

def h_discover_raps(r):
    rs = S.visible_raps(r.viewer)
    if r.path.endswith('rapsfeatured'):
        rs = [x for x in rs if x.get('featured')]
    return rap_list(newest(rs), r)

def own_rap(r, key='id'):
    u = r.need()
    rap = get_or_404(S.raps, arg(r.body, key, 'rapId', 'id', 'rapid'), 'Rap')
    if rap['owner'] != u['_id']:
        raise HttpError(403, 'This rap belongs to someone else.')
    return u, rap

def set_tags(rap, names, u):
    ids = []
    for n in names or []:
        t = S.tag_by_ref(n)
        if t is None and (n or '').strip().lstrip('#'):
            tid = oid()
            t = S.tags[tid] = {'_id': tid, 'name': n.strip().lstrip('#'), 'createdAt': time.time()}
        if t and t['_id'] not in ids:
            ids.append(t['_id'])
            if t.get('contest') and contest_state(t) == 1 and not any(
                    e['rap'] == rap['_id'] and e['challenge'] == t['_id'] for e in S.entries.values()):
                e = oid()
                S.entries[e] = {'_id': e, 'challenge': t['_id'], 'rap': rap['_id'], 'user': u['_id'], 'createdAt': time.time()}
    rap['tags'] = ids

def sas(r, rap, kind='raps'):
    sig = S.sigs.setdefault(rap['_id'], secrets.token_hex(12))
    return '%s/blob/%s?sv=2020-08-04&sr=b&sp=cw&sig=%s' % (r.base, kind, sig)

def h_rap_insert(r):
    u = r.need()
    b = r.body
    beat = b.get('beat')
    if beat and beat not in S.beats and not to_bool(b.get('beatImported')):
        raise HttpError(404, 'Beat not found')
    rap = {'_id': oid(), 'owner': u['_id'], 'beat': beat if beat in S.beats else None, 'name': b.get('name') or 'Untitled',
           'type': b.get('type') or '', 'isPublic': to_bool(b.get('isPublic')), 'lyrics': b.get('lyrics') or '',
           'isOpenCollab': to_bool(b.get('isOpenCollab')), 'isRemix': to_bool(b.get('isRemix')),
           'isVocalAvailable': to_bool(b.get('isVocalAvailable')), 'volume': b.get('volume'), 'plays': 0,
           'featuring': [], 'createdAt': time.time(), 'isUploaded': False, 'beatImported': to_bool(b.get('beatImported'))}
    orig = b.get('originalRapId')
    if rap['isRemix'] and orig in S.raps:
        rap['oRap'] = orig
    S.raps[rap['_id']] = rap
    set_tags(rap, b.get('tags'), u)
    d = rap_json(rap, u)
    d['sasUrl'] = sas(r, rap)
    d['vocalsSasUrl'] = sas(r, rap, 'vocals') if rap['isVocalAvailable'] else ''
    return ok('Rap created', data=d)

def h_rap_update(r):
    u, rap = own_rap(r)
    b = r.body
    if 'isPublic' in b:
        rap['isPublic'] = to_bool(b['isPublic'])
    if r.path.endswith('rapispublic'):
        return ok('Rap is now %s' % ('public' if rap['isPublic'] else 'private'))
    if r.path.endswith('raprename') and not (b.get('name') or '').strip():
        raise HttpError(400, 'A name is required.')
    for k in ('name', 'lyrics'):
        if b.get(k) is not None:
            rap[k] = b[k]
    if 'isOpenCollab' in b:
        rap['isOpenCollab'] = to_bool(b['isOpenCollab'])
    if b.get('tags') is not None:
        set_tags(rap, b['tags'], u)
    return ok('Rap updated')

def h_rap_delete(r):
    u, rap = own_rap(r)
    del S.raps[rap['_id']]
    S.rap_likes = {x for x in S.rap_likes if x[1] != rap['_id']}
    S.entries = {k: e for k, e in S.entries.items() if e['rap'] != rap['_id']}
    for k in [k for k, c in S.comments.items() if c['kind'] == 'raps' and c['target'] == rap['_id']]:
        del S.comments[k]
    for k in [k for k in S.blobs if k.startswith('raps/' + rap['_id'])]:
        del S.blobs[k]
    return ok('Rap deleted')

def h_rap_get(r):
    rap = get_or_404(S.raps, r.p['id'], 'Rap')
    if not rap.get('isPublic') and not (r.viewer and r.viewer['_id'] == rap['owner']):
        raise HttpError(404, 'Rap not found')
    return ok(data=rap_json(rap, r.viewer))

def h_rap_like(r):
    u = r.need()
    rap = get_or_404(S.raps, arg(r.body, 'rapId'), 'Rap')
    check_block(u['_id'], rap['owner'])
    key = (u['_id'], rap['_id'])
    if to_bool(r.body.get('like', True)):
        if key not in S.rap_likes:
            S.rap_likes.add(key)
            S.activity(rap['owner'], u['_id'], 'rap_vote', ('rap', rap['_id']), '%s liked your rap "%s"' % (u['username'], rap['name']))
    else:
        S.rap_likes.discard(key)
    return ok('Liked' if key in S.rap_likes else 'Unliked', likes=S.likes_of(rap['_id']))

def h_play(r):
    beat = r.path.startswith('api/beats')
    x = get_or_404(S.beats if beat else S.raps, arg(r.body, 'beatId') if beat else arg(r.body, 'rapid', 'rapId', 'objectId'),
                   'Beat' if beat else 'Rap')
    x['plays'] = x.get('plays', 0) + 1
    return ok(plays=x['plays'])

def h_rap_featuring(r):
    u, rap = own_rap(r, 'rapId')
    for uid in r.body.get('featuring') or []:
        if uid in S.users and uid != u['_id'] and not S.blocked_between(u['_id'], uid) \
                and not any(f['user'] == uid for f in rap['featuring']):
            rap['featuring'].append({'user': uid, 'status': 'pending'})
            S.activity(uid, u['_id'], 'group_rap_invite', ('rap', rap['_id']),
                       '%s invited you to a group rap "%s"' % (u['username'], rap['name']))
    return ok('Invites sent')

def h_rap_feature(r):
    """Join a group/open-collab rap: returns the SAS URL the verse is uploaded to."""
    u = r.need()
    rap = get_or_404(S.raps, arg(r.body, 'rapId'), 'Rap')
    check_block(u['_id'], rap['owner'])
    f = next((f for f in rap['featuring'] if f['user'] == u['_id']), None)
    if f is None:
        if not rap.get('isOpenCollab') and rap['owner'] != u['_id']:
            raise HttpError(403, 'You are not invited to this rap.')
        if rap['owner'] != u['_id']:
            f = {'user': u['_id'], 'status': 'pending'}
            rap['featuring'].append(f)
    if f:
        f['status'] = 'accepted'
        S.activity(rap['owner'], u['_id'], 'group_rap_verse', ('rap', rap['_id']),
                   '%s added a verse to "%s"' % (u['username'], rap['name']))
    return ok(data=[{'sasUrl': sas(r, rap)}])

def h_invites(r):
    u = r.need()
    out = []
    for rap in newest(S.raps.values()):
        if any(f['user'] == u['_id'] and f['status'] == 'pending' for f in rap['featuring']):
            d = rap_json(rap, u)
            out.append({k: d[k] for k in ('_id', 'owner', 'beat', 'plays', 'name', 'volume', '__createdAt', 'likes',
                                          'isPublic', 'userowns', 'featuring')})
    return out

def h_rap_flag(r):
    u = r.need()
    rap = S.raps.get(arg(r.body, 'rapId'))
    if not rap:
        return refuse('This rap no longer exists.', 404)
    if rap['owner'] == u['_id']:
        return refuse('You cannot report your own rap.', 400)
    S.reports.append({'reporter': u['_id'], 'kind': 'rap', 'rapId': rap['_id'], 'at': iso(time.time())})
    return ok('The rap has been reported')

def h_likes_list(r):
    v = r.viewer
    uid = r.q.get('userId') or (v['_id'] if v else None) or r.need()['_id']
    rs = [S.raps[x] for (a, x) in S.rap_likes if a == uid and x in S.raps]
    rs = [x for x in rs if x.get('isPublic') or (v and x['owner'] == v['_id'])]
    return ok(data=rap_list(newest(rs), r))

def h_profile_raps(r):
    v = r.viewer
    uid = r.q.get('userId') or (v['_id'] if v else None)
    if uid not in S.users:
        raise HttpError(404, 'User not found')
    if r.path.endswith('privateRaps'):
        if not (r.user and r.user['_id'] == uid):
            raise HttpError(403, 'Private raps are only visible to their owner.')
        rs = S.user_raps(uid, False)
    else:
        rs = sorted(S.user_raps(uid, True), key=lambda x: (not x.get('spotlightRank'), x.get('spotlightRank') or 0, -x['createdAt']))
    data = rap_list(rs, r, v)
    return ok(results=data, raps=data)

def h_remixes(r):
    get_or_404(S.raps, r.p['id'], 'Rap')
    rs = [x for x in S.visible_raps(r.viewer) if x.get('oRap') == r.p['id']]
    rs = trending(rs) if '/trending/' in '/' + r.path + '/' else newest(rs)
    return ok(data=rap_list(rs, r))

def h_spotlight(r):
    u = r.need()
    if r.method == 'DELETE':
        rap = get_or_404(S.raps, r.p['id'], 'Rap')
        rap.pop('spotlightRank', None)
    elif r.method == 'PUT':
        ids = next((x for x in r.body.values() if isinstance(x, list)), [])
        for i, rid in enumerate(x for x in ids if x in S.raps and S.raps[x]['owner'] == u['_id']):
            S.raps[rid]['spotlightRank'] = i + 1
    else:
        rap = get_or_404(S.raps, arg(r.body, 'rapId', 'id', 'rapid'), 'Rap')
        if rap['owner'] != u['_id']:
            raise HttpError(403, 'This rap belongs to someone else.')
        rap['spotlightRank'] = 1 + max([x.get('spotlightRank') or 0 for x in S.user_raps(u['_id'])] or [0])
    spot = sorted((x for x in S.user_raps(u['_id']) if x.get('spotlightRank')), key=lambda x: x['spotlightRank'])
    return {'success': True, 'message': 'Spotlight updated', 'data': [rap_json(x, u) for x in spot]}

def h_upload_status(r):
    u, rap = own_rap(r, 'rapId')
    rap['isUploaded'] = to_bool(r.body.get('isUploaded'))
    return ok('Upload status saved')

def h_users_raps_search(r):
    v = r.need()
    text = text_of(r.body, 'search', 'text', 'searchTerm', 'query')
    uid = r.body.get('userId') or v['_id']
    rs = [x for x in S.raps.values() if x['owner'] == uid and (x.get('isPublic') or uid == v['_id'])]
    rs = [x for x in rs if matches(text, x.get('name'))]
    data = rap_list(newest(rs), r, v)
    return ok(results=data, raps=data)

# ----------------------------------------------------------------------------------------------
# comments

def h_comments(r):
    kind = 'beats' if '/beats/' in r.path else 'raps'
    get_or_404(S.beats if kind == 'beats' else S.raps, r.p['id'], kind[:-1].title())
    v = r.viewer
    cs = [c for c in S.comments.values() if c['kind'] == kind and c['target'] == r.p['id']
          and not (v and S.blocked_between(v['_id'], c['owner']))]
    return ok(data=[comment_json(c, v) for c in page(sorted(cs, key=lambda c: -c['createdAt']), r, 100)])

def h_comment_post(r):
    u = r.need()
    kind = 'beats' if '/beats/' in r.path else 'raps'
    tid = arg(r.body, 'beatId' if kind == 'beats' else 'rapId')
    target = get_or_404(S.beats if kind == 'beats' else S.raps, tid, kind[:-1].title())
    owner = target['producer'] if kind == 'beats' else target['owner']
    check_block(u['_id'], owner)
    text = (r.body.get('text') or '').strip()
    if not text:
        raise HttpError(400, 'The comment is empty.')
    c = {'_id': oid(), 'kind': kind, 'target': tid, 'owner': u['_id'], 'text': text, 'createdAt': time.time(),
         'tagged_users': r.body.get('tagged_users') or [], 'flagged': False}
    S.comments[c['_id']] = c
    ref = ('beat' if kind == 'beats' else 'rap', tid)
    name = target.get('title') or target.get('name')
    S.activity(owner, u['_id'], 'beat_comment' if kind == 'beats' else 'rap_comment', ref,
               '%s commented on "%s": %s' % (u['username'], name, text))
    for t in c['tagged_users']:
        m = find_user((t or {}).get('username'))
        if m and m['_id'] != owner:
            S.activity(m['_id'], u['_id'], 'rap_comment_mention', ref, '%s mentioned you in a comment' % u['username'])
    return ok('Comment posted', data=comment_json(c, u))

def comment_of(r, kind=None):
    u = r.need()
    c = S.comments.get(r.p.get('cid') or arg(r.body, 'commentId'))
    if not c or (kind and c['kind'] != kind):
        raise HttpError(404, 'Comment not found')
    return u, c

def h_comment_act(r):
    """like / unlike / flag / delete one comment"""
    u, c = comment_of(r, r.p['kind'])
    act = r.p.get('act') or r.method
    if act in ('like', 'unlike'):
        (S.comment_likes.add if act == 'like' else S.comment_likes.discard)((u['_id'], c['_id']))
        return ok(wasCompleted=True, likes=sum(1 for (_, x) in S.comment_likes if x == c['_id']))
    if act == 'flag':
        c['flagged'] = True
        S.reports.append({'reporter': u['_id'], 'kind': 'comment', 'commentId': c['_id'], 'at': iso(time.time())})
        return ok('Comment reported', wasCompleted=True)
    target = (S.beats if c['kind'] == 'beats' else S.raps).get(c['target'], {})
    if u['_id'] not in (c['owner'], target.get('owner'), target.get('producer')):
        raise HttpError(403, 'You can only delete your own comments or comments on your tracks.')
    del S.comments[c['_id']]
    return ok('Comment deleted', wasCompleted=True)

# ----------------------------------------------------------------------------------------------
# lyrics

def lyrics_json(l):
    return {'_id': l['_id'], 'id': l['_id'], 'title': l['title'], 'lyrics': l['lyrics'], 'beat': l.get('beat'),
            'beatId': l.get('beat'), 'userId': l['owner'], 'createdAt': iso(l['createdAt']), 'updatedAt': iso(l['updatedAt']),
            '__createdAt': iso(l['createdAt']), '__updatedAt': iso(l['updatedAt'])}

def h_lyrics(r):
    u = r.need()
    if r.method == 'GET':
        if r.p['id'] != u['_id']:
            raise HttpError(403, 'Lyrics are private.')
        ls = sorted((l for l in S.lyrics.values() if l['owner'] == u['_id']), key=lambda l: -l['updatedAt'])
        return ok(data=[lyrics_json(l) for l in ls])
    if r.method == 'POST':
        l = {'_id': oid(), 'owner': u['_id'], 'createdAt': time.time()}
        S.lyrics[l['_id']] = l
    else:
        l = get_or_404(S.lyrics, r.p['id'], 'Lyrics')
        if l['owner'] != u['_id']:
            raise HttpError(403, 'These lyrics belong to someone else.')
        if r.method == 'DELETE':
            del S.lyrics[l['_id']]
            return ok('Lyrics deleted')
    l.update(title=r.body.get('title') or l.get('title') or 'Untitled', lyrics=r.body.get('lyrics', l.get('lyrics', '')),
             beat=arg(r.body, 'beatId', 'beat', default=l.get('beat')), updatedAt=time.time())
    return ok('Lyrics saved', data=lyrics_json(l))

# ----------------------------------------------------------------------------------------------
# beats, producers, collections

def beats_sorted(kind, v):
    bs = list(S.beats.values())
    if kind == 'featured':
        bs = [b for b in bs if b.get('featured')]
    if kind == 'favorite':
        bs = [S.beats[x] for (a, x) in S.beat_favs if a == v['_id'] and x in S.beats]
    if kind in ('trending', 'beatstrendingV2', 'beatstrending'):
        return sorted(bs, key=lambda b: (-S.beat_score(b), -b['createdAt']))
    return sorted(bs, key=lambda b: -b['createdAt'])

def h_beats(r):
    kind = r.path.rsplit('/', 1)[-1]
    v = r.need() if kind == 'favorite' else r.viewer
    data = [beat_json(b, v) for b in page(beats_sorted(kind, v), r)]
    return data if r.path.startswith('api/discover') else ok(data=data)

def h_beat_get(r):
    b = get_or_404(S.beats, r.p['id'], 'Beat')
    return ok(data=beat_json(b, r.viewer))

def h_beat_fav(r):
    u = r.need()
    b = S.beats.get(arg(r.body, 'beatId'))
    if not b:
        raise HttpError(404, 'Beat not found')
    key = (u['_id'], b['_id'])
    if to_bool(r.body.get('favorite', True)):
        if key not in S.beat_favs:
            S.beat_favs.add(key)
            S.activity(b['producer'], u['_id'], 'beat_vote', ('beat', b['_id']), '%s liked your beat "%s"' % (u['username'], b['title']))
    else:
        S.beat_favs.discard(key)
    return ok('Saved to favourites' if key in S.beat_favs else 'Removed from favourites')

def h_collections(r):
    cs = sorted(S.collections.values(), key=lambda c: -c['createdAt'])
    if 'title' in r.q:
        cs = [c for c in cs if matches(r.q['title'].lower(), c['title'], c.get('description'))]
    return {'success': True, 'code': 200, 'message': 'OK', 'data': [collection_json(c, r, r.viewer) for c in page(cs, r, 50)]}

def h_collection(r):
    c = get_or_404(S.collections, r.p['id'], 'Collection')
    return ok(data=collection_json(c, r, r.viewer, with_beats=True))

def producer_rank():
    ps = [u for u in S.users.values() if u.get('isProducer') and not u.get('banned')]
    pts = {u['_id']: sum(S.beat_score(b) for b in S.beats.values() if b['producer'] == u['_id']) for u in ps}
    return sorted(ps, key=lambda u: (-pts[u['_id']], u['username'])), pts

def h_producer_charts(r):
    ps, pts = producer_rank()
    out = []
    for i, u in enumerate(ps):
        d = uj(u, r.viewer)
        top = max((b for b in S.beats.values() if b['producer'] == u['_id']), key=S.beat_score, default=None)
        d.update(email='', points=pts[u['_id']], rank=i + 1, playId=top['_id'] if top else None)
        out.append(d)
    return ok(data=page(out, r))

def h_producer_profile(r):
    u = get_or_404(S.users, r.p['id'], 'Producer')
    bs = sorted((b for b in S.beats.values() if b['producer'] == u['_id']), key=lambda b: -b['createdAt'])
    d = uj(u, r.viewer)
    d.update(title=u['username'], description=u.get('bio', ''), artwork=photo(u), bannerArt=u.get('coverphoto') or photo(u),
             active=True, createdAt=iso(u['createdAt']), showEmail=False, email='', isPlatinumProducer=bool(u.get('verifiedArtist')),
             beats=[beat_json(b, r.viewer) for b in page(bs, r, 100)])
    return ok(data=d)

def h_beat_raps(r):
    """beattrending / beatrecent: raps on one beat, BaseResponse{data: TabsResponse{raps}}"""
    rs = [x for x in S.visible_raps(r.viewer) if x.get('beat') == r.q.get('beatid')]
    rs = trending(rs) if r.path.endswith('beattrending') else newest(rs)
    return {'success': True, 'message': 'OK', 'data': {'raps': rap_list(rs, r)}}

def h_resolverap(r):
    rap = S.raps.get(arg(r.body, 'id', 'rapId', 'rapid'))
    if not rap or not (rap.get('isPublic') or (r.viewer and r.viewer['_id'] == rap['owner'])):
        raise HttpError(404, 'Rap not found')
    d = rap_json(rap, r.viewer)
    d['isFavorite'] = bool(d['beat'] and d['beat']['isFavorite'])
    return ok(data=d)

# ----------------------------------------------------------------------------------------------
# discover, tags, leaderboard, search

def h_discover(r):
    v = r.viewer
    out = []
    for t in sorted(S.tags.values(), key=lambda t: -sum(1 for x in S.raps.values() if t['_id'] in x.get('tags', []))):
        if t.get('contest'):
            continue
        rs = trending([x for x in S.visible_raps(v) if t['_id'] in x.get('tags', [])])[:10]
        if rs:
            out.append({'_id': 'sec-tag-' + t['_id'], 'type': 'TrendingTags', 'isActive': True, 'title': '#' + t['name'],
                        'subtitle': 'Trending tag', 'tagId': t['_id'], 'data': [discover_rap(x, v) for x in rs]})
            break
    ch = [t for t in S.tags.values() if t.get('contest') and contest_state(t) in (1, 2)]
    out.append({'_id': 'sec-challenges', 'type': 'TrendingChallenges', 'isActive': True, 'title': 'Challenges',
                'subtitle': 'Join a challenge', 'tagId': None,
                'data': [dict(challenge_card(t, r), name=t['name'], imageUrl=(t['contest'].get('image') or RC_IMAGE)) for t in ch]})
    rappers = sorted(others(v), key=lambda u: (-sum(S.rap_score(x) for x in S.user_raps(u['_id'], True)), u['username']))
    out.append({'_id': 'sec-rappers', 'type': 'HotRapperList', 'isActive': True, 'title': 'Hot Rappers', 'subtitle': '',
                'tagId': None, 'data': [dict(uj(u, v), rank=i + 1) for i, u in enumerate(x for x in rappers if not x.get('isProducer'))][:10]})
    out.append({'_id': 'sec-producers', 'type': 'HotProducerList', 'isActive': True, 'title': 'Hot Producers', 'subtitle': '',
                'tagId': None, 'data': [dict(uj(u, v), rank=i + 1) for i, u in enumerate(producer_rank()[0])][:10]})
    out.append({'_id': 'sec-recent', 'type': 'RecentRapsAndRappersList', 'isActive': True, 'title': 'Recent Songs',
                'subtitle': '', 'tagId': None, 'data': [discover_rap(x, v) for x in newest(S.visible_raps(v))[:10]]})
    return out

def discover_rap(x, v):
    d = rap_json(x, v)
    d.update(imageUrl=d['artworkUrl'] or (d['beat'] or {}).get('imagefile'), playId=x['_id'])
    return d

def h_accounts_recent(r):
    us = sorted(others(r.viewer), key=lambda u: -u['createdAt'])
    return [dict(uj(u, r.viewer), order=None) for u in page(us, r)]

def h_tags_trending(r):
    ts = sorted(S.tags.values(), key=lambda t: (-sum(1 for x in S.raps.values() if t['_id'] in x.get('tags', [])), t['name']))
    if 'tag' in r.q:
        text = r.q['tag'].strip().lstrip('#').lower()
        ts = [t for t in ts if text in t['name'].lower()]
    return [trending_tag_json(t, r, r.viewer) for t in ts[:30]]

def tag_raps(ref, kind, v):
    t = S.tag_by_ref(ref)
    if not t:
        raise HttpError(404, 'Tag not found')
    rs = [x for x in S.visible_raps(v) if t['_id'] in x.get('tags', [])]
    if kind == 'featured':
        rs = [x for x in rs if x.get('featured')]
    if kind == 'winners':
        return t, sorted(rs, key=lambda x: -sum(1 for y in S.votes if y[2] == x['_id']))[:3]
    return t, trending(rs) if kind == 'trending' else newest(rs)

def h_tag_tab(r):
    """tagrecent / tagfeatured / tagtrending: TabsResponse {raps, next}"""
    rs = tag_raps(r.q.get('tagid'), r.path.rsplit('tag', 1)[-1], r.viewer)[1]
    return {'raps': rap_list(rs, r), 'next': ''}

def h_leaderboard(r):
    rs = sorted(S.visible_raps(r.viewer), key=lambda x: (-S.rap_score(x), -x['createdAt']))
    out = []
    for i, x in enumerate(rs):
        o = S.users[x['owner']]
        out.append({'playId': x['_id'], '_id': x['_id'], 'plays': str(x.get('plays', 0)),
                    'comments': str(S.comment_count('raps', x['_id'])), 'userName': o['username'], 'rank': str(i + 1),
                    'points': S.rap_score(x), 'likes': S.likes_of(x['_id']), 'isFollowing': S.following((r.viewer or {}).get('_id'), o['_id']),
                    'owner': dict(producer_json(o, r.viewer), fullName=o.get('fullName'), facebookId=None),
                    'success': True, 'code': 200, 'message': 'OK'})
    return page(out, r)

def h_search_users(r):
    if r.method == 'POST':
        text = text_of(r.body, 'search', 'text', 'query', 'name', 'searchText')
    else:
        text = (r.q.get('query') or '').strip().lower()
    us = [u for u in others(r.viewer) if matches(text, u['username'], u.get('fullName'))
          and (u.get('isProducer') or not r.path.endswith('producers/search'))]
    us = [uj(u, r.viewer) for u in page(sorted(us, key=lambda u: u['username']), r)]
    if r.path.endswith('producers/search'):
        return ok(data=us)
    if r.method == 'GET':
        return us
    return {'success': True, 'code': 200, 'message': 'OK', 'results': {'results': us, 'users': us}, 'rapperData': {'results': us}}

def h_search_raps(r):
    text = text_of(r.body, 'search', 'text', 'query', 'name', 'searchText')
    rs = [x for x in S.visible_raps(r.viewer) if matches(text, x.get('name'), S.users[x['owner']]['username'])]
    return ok(results={'raps': rap_list(newest(rs), r)})

def h_search_beats(r):
    text = (r.q.get('search') or r.q.get('text') or '').strip().lower()
    bs = [b for b in S.beats.values() if matches(text, b['title'], S.users.get(b['producer'], {}).get('username'))]
    data = [beat_json(b, r.viewer) for b in page(sorted(bs, key=lambda b: b['title']), r)]
    return ok(data={'beats': data})

# ----------------------------------------------------------------------------------------------
# challenges / contests

def contest_tag(tid):
    t = S.tags.get(tid)
    if not t or not t.get('contest'):
        raise HttpError(404, 'Challenge not found')
    return t

def h_challenges(r):
    v = r.viewer
    # pageStart is a cursor: the `position` of the last challenge the app already shows
    start = float(r.q.get('pageStart') or 0)
    ts = sorted((t for t in S.tags.values() if t.get('contest') and float(t['contest'].get('position', 0)) > start),
                key=lambda t: float(t['contest'].get('position', 0)))
    tab, text = r.q.get('tab'), (r.q.get('search') or '').strip().lower()
    if tab == 'live':
        ts = [t for t in ts if contest_state(t) in (1, 2)]
    elif tab == 'joined':
        uid = r.need()['_id']
        ts = [t for t in ts if any(e['user'] == uid for e in entries_of(t['_id']))]
    if text:
        ts = [t for t in ts if matches(text, t['name'], t['contest'].get('title'), t['contest'].get('description'))]
    return [challenge_card(t, r) for t in ts[:PAGE]]

def h_challenge(r):
    t = contest_tag(r.p['id'])
    c = t['contest']
    b = S.beats.get(c.get('beat'))
    tid = t['_id']
    tabs = [{'name': 'Beat', 'type': 'beat', 'endpoint': tab_url('api/challenges/%s/beats' % tid)},
            {'name': 'Trending', 'type': 'submission', 'endpoint': tab_url('api/challenges/%s/submissions?sort=trending' % tid)},
            {'name': 'Recent', 'type': 'submission', 'endpoint': tab_url('api/challenges/%s/submissions' % tid)},
            {'name': 'Collabs', 'type': 'song', 'endpoint': tab_url('api/challenges/%s/songs' % tid)}]
    if contest_state(t) == 3:
        tabs.insert(0, {'name': 'Winners', 'type': 'submission', 'endpoint': tab_url('api/challenges/%s/submissions?winners=1' % tid)})
    es = entries_of(tid)
    return ok(_id=tid, title=c.get('title', t['name']), description=c.get('description', ''), active=contest_state(t) in (1, 2),
              is_gold=bool(c.get('isGold')), start_date=iso(c.get('start')), end_date=iso(c.get('end')), total_entries=len(es),
              cover=media_url(r, 'images', c.get('image')), tabs=tabs, tagRef={'name': t['name']},
              challengeBeat=beat_json(b, r.viewer), total_plays=sum(S.raps[e['rap']].get('plays', 0) for e in es),
              prizes=list(c.get('prizes', [])), isContest=True)

def next_url(r, n_items, path_qs):
    skip = to_int(r.q.get('skip', 0))
    lim = to_int(r.q.get('limit', PAGE), PAGE) or PAGE
    if n_items <= skip + lim:
        return ''
    sep = '&' if '?' in path_qs else '?'
    return '/' + path_qs + sep + 'skip=%d' % (skip + lim)

def keep_query(r, *keys):
    qs = '&'.join('%s=%s' % (k, quote(r.q[k])) for k in keys if k in r.q)
    return r.path + ('?' + qs if qs else '')

def h_challenge_tab(r):
    """The @Url tab endpoints the challenge screens page through (root-relative `next`)."""
    t = contest_tag(r.p['id'])
    tab = r.p['tab']
    v = r.viewer
    if tab == 'beats':
        bs = [S.beats[t['contest']['beat']]] if t['contest'].get('beat') in S.beats else []
        return {'success': True, 'code': 200, 'message': 'OK', 'next': '', 'data': [beat_json(b, v) for b in bs]}
    es = [e for e in entries_of(t['_id']) if S.raps[e['rap']].get('isPublic') or (v and e['user'] == v['_id'])]
    if tab == 'songs':
        rs = [S.raps[e['rap']] for e in es if S.raps[e['rap']].get('isOpenCollab') or S.raps[e['rap']]['featuring']]
        return {'success': True, 'code': 200, 'message': 'OK', 'next': next_url(r, len(rs), keep_query(r)),
                'data': rap_list(rs, r)}
    if r.q.get('sort') == 'trending' or r.q.get('winners'):
        es.sort(key=lambda e: (-sum(1 for x in S.votes if x[2] == e['rap'] and x[1] == t['_id']), -S.rap_score(S.raps[e['rap']])))
        if r.q.get('winners'):
            es = es[:3]
    items = [{'_id': e['_id'], 'id': e['_id'], 'track': dict(rap_json(S.raps[e['rap']], v), submissionId=e['_id'])}
             for e in page(es, r)]
    return {'success': True, 'code': 200, 'message': 'OK', 'next': next_url(r, len(es), keep_query(r, 'sort', 'winners')),
            'data': items}

def h_tag_detail(r):
    t = S.tag_by_ref(r.p['id'])
    if not t:
        raise HttpError(404, 'Tag not found')
    c = t.get('contest') or {}
    v = r.viewer
    ph = contest_state(t) if c else 0
    rs = [x for x in S.visible_raps(v) if t['_id'] in x.get('tags', [])]
    # TagDetailFragment gives each "raps" tab the same list subscription; the first tab (any other type) gets its own
    tabs = [{'name': 'Trending', 'type': 'trending', 'endpoint': tab_url('api/tags/%s/tab/trending' % t['_id'])},
            {'name': 'Recent', 'type': 'raps', 'endpoint': tab_url('api/tags/%s/tab/recent' % t['_id'])}]
    if c.get('beat'):
        tabs.append({'name': 'Beat', 'type': 'beats', 'endpoint': tab_url('api/tags/%s/tab/beats' % t['_id'])})
    if c and ph == 3:
        tabs.insert(0, {'name': 'Winners', 'type': 'winners', 'endpoint': tab_url('api/tags/%s/tab/winners' % t['_id'])})
    data = {'_id': t['_id'], 'name': t['name'], 'shortDesc': c.get('title', '#' + t['name']), 'longDesc': c.get('description', ''),
            'isContest': bool(c), 'isGoldContest': bool(c.get('isGold')), 'contestStartDate': iso(c.get('start')),
            'contestEndDate': iso(c.get('end')), 'votingStartDt': iso(c.get('votingStart')), 'votingEndDt': iso(c.get('votingEnd')),
            'phase': ph, 'isContestActive': ph in (1, 2), 'voteEligibility': bool(v) and (ph == 2 or ph == 1 and not c.get('votingStart')),
            'termsNcond': c.get('rules', ''), 'prizeDesc': ', '.join(c.get('prizes', [])), 'rapsCount': len(rs),
            'playsCount': sum(x.get('plays', 0) for x in rs), 'imageUrl': media_url(r, 'images', c.get('image') or RC_IMAGE),
            'challengeBeat': beat_json(S.beats.get(c.get('beat')), v), 'tabs': tabs}
    return ok(data=data)

def h_tag_tab_url(r):
    """The @Url tab endpoints of a tag screen: ChallengeDetailTabResponse {data: {raps|beats, next}}"""
    t, rs = tag_raps(r.p['id'], r.p['tab'], r.viewer)
    if r.p['tab'] == 'beats':
        b = S.beats.get((t.get('contest') or {}).get('beat'))
        return ok(data={'beats': [beat_json(b, r.viewer)] if b else [], 'next': ''})
    return ok(data={'raps': rap_list(rs, r), 'next': next_url(r, len(rs), r.path)})

def h_vote(r):
    u = r.need()
    t = S.tag_by_ref(arg(r.body, 'tagId'))
    rap = S.raps.get(arg(r.body, 'rapId'))
    if not t or not t.get('contest') or not rap:
        return refuse('This contest or rap was not found.', 404)
    check_block(u['_id'], rap['owner'])
    if not any(e['rap'] == rap['_id'] for e in entries_of(t['_id'])):
        return refuse('This rap is not entered in the contest.', 400)
    if rap['owner'] == u['_id']:
        return refuse('You cannot vote for your own rap.', 400)
    if (u['_id'], t['_id'], rap['_id']) in S.votes:
        return refuse('You already voted for this rap.', 409)
    if not can_vote(t, u, rap):
        return refuse('Voting is not open for this contest.', 400)
    S.votes.add((u['_id'], t['_id'], rap['_id']))
    S.activity(rap['owner'], u['_id'], 'rap_vote', ('rap', rap['_id']), '%s voted for your rap "%s"' % (u['username'], rap['name']),
               challengeId=t['_id'])
    return ok('Your vote was counted!')

def h_not_submitted(r):
    u = r.need()
    t = contest_tag(r.p['id'])
    done = {e['rap'] for e in entries_of(t['_id'])}
    return rap_list([x for x in S.user_raps(u['_id']) if x['_id'] not in done], r, u)

def h_entry_link(r):
    u = r.need()
    t = contest_tag(r.p['id'])
    if contest_state(t) != 1:
        raise HttpError(400, 'This challenge is not taking entries.')
    done = {e['rap'] for e in entries_of(t['_id'])}
    for rid in r.body.get('rapIds') or []:
        rap = S.raps.get(rid)
        if not rap or rap['owner'] != u['_id']:
            raise HttpError(403, 'You can only submit your own raps.')
        if rid not in done:
            e = oid()
            S.entries[e] = {'_id': e, 'challenge': t['_id'], 'rap': rid, 'user': u['_id'], 'createdAt': time.time()}
            if t['_id'] not in rap['tags']:
                rap['tags'].append(t['_id'])
    return ok('Submitted')

def h_entry_remove(r):
    u = r.need()
    contest_tag(r.p['id'])
    e = S.entries.get(r.p['eid'])
    if not e or e['challenge'] != r.p['id']:
        raise HttpError(404, 'Submission not found')
    if e['user'] != u['_id']:
        raise HttpError(403, 'You can only remove your own submission.')
    del S.entries[e['_id']]
    return ok('Submission removed')

# ----------------------------------------------------------------------------------------------
# chats

def chat_of(r, cid):
    u = r.need()
    c = S.chats.get(cid)
    if not c or u['_id'] not in c['lifetime']:
        raise HttpError(404, 'Chat not found')
    return u, c

def add_message(c, u, text):
    m = {'_id': oid(), 'participant': u['_id'], 'text': text, 'createdAt': time.time()}
    c['entries'].append(m)
    c['updatedAt'] = m['createdAt']
    c['hasRead'] = [u['_id']]
    return m

def h_chatlist(r):
    u = r.need()
    cs = sorted((c for c in S.chats.values() if u['_id'] in c['participants']), key=lambda c: -c['updatedAt'])
    return ok(data=[chat_json(c, u, list(reversed(c['entries']))[:1]) for c in cs])

def h_chat_find(r):
    u = r.need()
    other = r.p['id']
    cs = [c for c in S.chats.values() if set(c['lifetime']) == {u['_id'], other} and u['_id'] in c['participants']]
    return ok(data=[{'_id': c['_id']} for c in cs])

def h_chatget(r):
    u, c = chat_of(r, arg(r.body, 'chatId', 'id'))
    if u['_id'] not in c['hasRead']:
        c['hasRead'].append(u['_id'])
    return chat_json(c, u, page(list(reversed(c['entries'])), r, 50))

def h_chatstart(r):
    u = r.need()
    other = arg(r.body, 'participantId', 'participant', 'userId', 'id')
    text = (arg(r.body, 'text', 'message') or '').strip()
    if other not in S.users or other == u['_id']:
        raise HttpError(404, 'User not found')
    check_block(u['_id'], other)
    if not text:
        raise HttpError(400, 'The message is empty.')
    c = next((c for c in S.chats.values() if set(c['lifetime']) == {u['_id'], other}), None)
    kind = 'chat_append'
    if c is None:
        c = {'_id': oid(), 'participants': [u['_id'], other], 'lifetime': [u['_id'], other], 'entries': [], 'hasRead': []}
        S.chats[c['_id']] = c
        kind = 'chat_start'
    c['participants'] = [u['_id'], other]
    m = add_message(c, u, text)
    S.activity(other, u['_id'], kind, ('chat', c['_id']), '%s: %s' % (u['username'], text))
    return chat_json(c, u, [m])

def h_chatappend(r):
    u, c = chat_of(r, arg(r.body, 'chatId', 'id'))
    text = (arg(r.body, 'text', 'message') or '').strip()
    if not text:
        raise HttpError(400, 'The message is empty.')
    for p in c['lifetime']:
        check_block(u['_id'], p)
    if u['_id'] not in c['participants']:
        raise HttpError(403, 'You left this chat.')
    m = add_message(c, u, text)
    for p in c['participants']:
        S.activity(p, u['_id'], 'chat_append', ('chat', c['_id']), '%s: %s' % (u['username'], text))
    t = iso(m['createdAt'])
    return {'success': True, 'code': 200, 'message': 'OK', 'messageId': m['_id'], '_id': m['_id'], 'createdDate': t, '__createdAt': t}

def h_chatread(r):
    u, c = chat_of(r, arg(r.body, 'chatId', 'id'))
    if u['_id'] not in c['hasRead']:
        c['hasRead'].append(u['_id'])
    return ok('Read')

def h_chatleave(r):
    u, c = chat_of(r, arg(r.body, 'chatId', 'id'))
    if u['_id'] in c['participants']:
        c['participants'].remove(u['_id'])
        c['entries'].append({'_id': oid(), 'participant': u['_id'], 'text': '%s left the chat' % u['username'],
                             'createdAt': time.time(), 'system': True})
    return ok('Left the chat')

# ----------------------------------------------------------------------------------------------
# notifications, effect chains

def h_activities(r):
    u = r.need()
    acts = [a for a in reversed(S.activities) if a['recipient'] == u['_id'] and not S.blocked_between(u['_id'], a['actor'])]
    return {'success': True, 'code': 200, 'message': 'OK', 'data': [activity_json(a, u) for a in page(acts, r)]}

def h_fx_collections(r):
    v = r.viewer
    out = []
    for c in S.fx_collections.values():
        ids = [ch['_id'] for ch in S.fx_chains.values() if ch['collection'] == c['_id']]
        out.append({'_id': c['_id'], 'title': c['title'], 'image': c.get('image') or media_url(r, 'images', 'fx-' + c['_id']),
                    'isPremium': bool(c.get('isPremium')), 'isCustom': False, 'dt': iso(S.t0),
                    'isFavorited': bool(v) and any((v['_id'], i) in S.fx_likes for i in ids)})
    return ok(data=out)

def h_fx_collection(r):
    c = get_or_404(S.fx_collections, r.p['id'], 'Collection')
    out = []
    for ch in S.fx_chains.values():
        if ch['collection'] == c['_id']:
            d = chain_json(ch, r.viewer)
            d['image'] = d['image'] or media_url(r, 'images', 'fx-' + ch['_id'])
            out.append(d)
    return ok(data=out)

def h_fx_like(r):
    u = r.need()
    ch = get_or_404(S.fx_chains, arg(r.body, 'effectChainId'), 'Preset')
    if to_bool(r.body.get('like', True)):
        S.fx_likes.add((u['_id'], ch['_id']))
    else:
        S.fx_likes.discard((u['_id'], ch['_id']))
    return ok('Liked' if (u['_id'], ch['_id']) in S.fx_likes else 'Unliked')

def h_fx_share(r):
    u = r.need()
    ch = get_or_404(S.fx_chains, arg(r.body, 'effectChainId'), 'Preset')
    to = [x for x in r.body.get('userArr') or [] if x in S.users and not S.blocked_between(u['_id'], x)]
    if not to:
        raise HttpError(400, 'Choose at least one friend to share with.')
    S.fx_shares.append({'from': u['_id'], 'chain': ch['_id'], 'to': to, 'at': iso(time.time())})
    for x in to:
        S.activity(x, u['_id'], 'preset_share', ('effectchain', ch['_id']), '%s shared the preset "%s" with you' % (u['username'], ch['name']))
    return ok('Preset shared')

# ----------------------------------------------------------------------------------------------
# blobs and media

def h_blob_put(r):
    """PUT <sasUrl>&raps=<key>: /blob/raps (mix or verse) and /blob/vocals; also SasUploader's PUT /raps/<id>."""
    key = r.p.get('name') or r.q.get('raps') or ''
    rid = key.split(':')[0]
    if not rid or S.sigs.get(rid) != r.q.get('sig'):
        raise HttpError(403, 'Signature did not match')
    if r.p.get('kind') == 'vocals':
        key += '-vocals'
    S.blobs['raps/' + key] = (r.raw, r.headers.get('Content-Type') or 'audio/mp4')
    return Raw(b'', 'text/plain', 201)

def seed_audio(name):
    """Audio for seeded beats (by blobname / beat id) and seeded raps (id, id-vocals, id:user)."""
    for b in S.beats.values():
        if name in (b['blobname'], b['_id']):
            return wav(b.get('freq', 220.0), b.get('bpm', 90), seed=int(b['_id'][-4:], 16))
    rap = S.raps.get(name.split(':')[0].replace('-vocals', ''))
    if rap and rap.get('seeded'):
        b = S.beats.get(rap.get('beat'), {})
        return wav(b.get('freq', 220.0) * 1.5, b.get('bpm', 90), seed=int(rap['_id'][-4:], 16))
    return None

def h_media(r):
    kind, name = r.p['kind'], r.p['name']
    if kind == 'images':
        blob = S.blobs.get('images/' + name) or S.blobs.get('images/' + name.replace('-thumb', ''))
        return Raw(blob[0], blob[1]) if blob else Raw(png(name.replace('-thumb', '')), 'image/png')
    base = re.sub(r'\.(m4a|mp4|mp3|wav|aac)$', '', name)
    blob = S.blobs.get('raps/' + base) if kind == 'raps' else None
    if blob:
        return Raw(blob[0], blob[1])
    data = seed_audio(base)
    if data is None:
        raise HttpError(404, 'No such file')
    return Raw(data, 'audio/wav')

# ----------------------------------------------------------------------------------------------
# debug (for tests)

def h_debug_state(r):
    d = {'users': [{'_id': u['_id'], 'username': u['username'], 'email': u.get('email'), 'password': u.get('password'),
                    'banned': bool(u.get('banned')), 'isEmailVerified': bool(u.get('isEmailVerified')),
                    'resetCode': u.get('resetCode'), 'onesignal_token': u.get('onesignal_token', []),
                    'tokens': [t for t, x in S.sessions.items() if x == u['_id']]} for u in S.users.values()],
         'emailCodes': {e: c['code'] for e, c in S.email_codes.items()}, 'emails': S.outbox, 'config': S.config,
         'follows': sorted(S.follows), 'blocks': sorted(S.blocks), 'reports': S.reports, 'shares': S.fx_shares,
         'blobs': {k: len(v[0]) for k, v in S.blobs.items()},
         'counts': {k: len(getattr(S, k)) for k in ('raps', 'beats', 'comments', 'tags', 'entries', 'votes', 'lyrics',
                                                    'chats', 'activities', 'collections', 'fx_chains', 'rap_likes', 'beat_favs')},
         'raps': [{'_id': x['_id'], 'owner': x['owner'], 'name': x['name'], 'isPublic': x.get('isPublic'),
                   'plays': x.get('plays', 0), 'isUploaded': x.get('isUploaded'), 'tags': x.get('tags')} for x in S.raps.values()]}
    return d

def h_debug_code(r):
    email = (r.q.get('email') or '').strip().lower()
    rec = S.email_codes.get(email)
    if not rec:
        raise HttpError(404, 'No code issued for this email')
    return {'email': email, 'code': rec['code'], 'verified': rec['verified']}

def h_debug_config(r):
    if 'downtime' in r.body:
        S.config['downtime'] = r.body['downtime']
    if 'dropUploads' in r.body:
        S.config['dropUploads'] = bool(r.body['dropUploads'])
    S.config['latest'].update(r.body.get('latest') or {})
    return {'config': S.config}

def h_debug_user(r):
    u = find_user(r.body.get('username')) or get_or_404(S.users, r.body.get('_id'), 'User')
    for k in ('banned', 'isGoldSubscriber', 'verifiedArtist', 'isProducer', 'suggested'):
        if k in r.body:
            u[k] = bool(r.body[k])
    return {k: u.get(k) for k in ('_id', 'username', 'banned', 'isGoldSubscriber', 'verifiedArtist', 'isProducer', 'suggested')}

def h_debug_tag(r):
    """A tag of a test's own, made as seed.json makes one (contest dates as *Days from now)."""
    t = dict(r.body, _id=oid(), createdAt=time.time())
    if t.get('contest'):
        c = t['contest'] = dict(t['contest'])
        for k in ('start', 'end', 'votingStart', 'votingEnd'):
            if c.get(k + 'Days') is not None:
                c[k] = time.time() + float(c.pop(k + 'Days')) * DAY
    S.tags[t['_id']] = t
    return tag_ref_json(t)

def h_debug_reset(r):
    reset(SEED_PATH)
    return {'reset': True}

# ----------------------------------------------------------------------------------------------
# routing table: (methods, path pattern, handler). Paths are matched without leading/trailing '/'.

ROUTES = [
    ('POST', 'api/v2/auth/validateLoginRequest', h_login),
    ('POST', 'api/v2/auth/email', h_register),
    ('POST', 'api/register', h_register),
    ('POST', 'api/v2/auth/{kind:google|apple}', h_social),
    ('POST', 'api/v2/auth/verifyEmailAddress', h_email_code),
    ('POST', 'api/v2/auth/validateEmailCode', h_email_validate),
    ('POST', 'api/passwordreset', h_password_reset),
    ('POST', 'api/rappername', h_rapper_name),
    ('POST', 'api/v2/auth/generateRappername', h_rapper_name),
    ('POST', 'api/checkRapperName', h_check_rapper_name),
    ('GET', 'api/verifytoken', h_verify),
    ('GET', 'api/verifysession', h_verify),
    ('GET', 'api/users/sync', h_verify),
    ('POST', 'api/logout', h_logout),
    ('POST', 'api/latestbuilds', h_latest),
    ('POST', 'api/deviceregister', h_device),
    ('PUT', 'api/users/addUserDataCollection', h_user_flag),
    ('PUT', 'api/users/updateIDFA', h_user_flag),
    ('DELETE', 'api/users/delete/{id}', h_delete_account),
    ('POST', 'api/userprofile', h_userprofile),
    ('POST', 'api/users/profile', h_update_profile),
    ('POST', 'api/changepassword', h_change_password),
    ('PUT', 'api/users/report', h_report),
    ('PUT', 'api/users/reportMessage', h_report),
    ('POST', 'api/uploadphoto', h_upload_photo),
    ('POST', 'api/uploadalbumart', h_upload_albumart),
    ('GET', 'api/{kind:followers|following|followersearch|followingsearch}', h_follow_list),
    ('GET', 'api/topartists', h_topartists),
    ('POST', 'api/{kind:follow|unfollow|batchfollow}', h_follow),
    ('POST', 'api/{kind:block|unblock}', h_block),
    ('GET', 'api/getblockedlist', h_blocked_list),
    ('POST', 'api/users/contacts', h_contacts),
    ('GET', 'api/possiblefriends', h_possible_friends),
    ('GET', 'api/suggestedartists', h_suggested_artists),
    ('GET', 'api/friendsget', h_friends),
    ('GET', 'api/users/profilevisited', h_profile_visited),
    ('GET', 'api/feed/{kind:followingv3|featuredv2}', h_feed),
    ('GET', 'api/raps/{id}', h_rap_get),
    ('POST', 'api/rapinsert', h_rap_insert),
    ('POST', 'api/{kind:rapupdate|rapispublic|raprename}', h_rap_update),
    ('POST', 'api/rapvote', h_rap_like),
    ('POST', 'api/rapdelete', h_rap_delete),
    ('POST', 'api/rapfeature', h_rap_feature),
    ('POST', 'api/rapfeaturing', h_rap_featuring),
    ('POST', 'api/rapincreaseplays', h_play),
    ('GET', 'api/rapinvites', h_invites),
    ('GET', 'api/raplikes', h_likes_list),
    ('GET', 'api/users/{kind:privateRaps|publicRaps}', h_profile_raps),
    ('POST', 'api/rapflag', h_rap_flag),
    ('POST', 'api/raps/uploadStatus', h_upload_status),
    ('POST', 'api/users/raps/search', h_users_raps_search),
    ('POST|PUT', 'api/users/raps/spotlight', h_spotlight),
    ('DELETE', 'api/users/raps/spotlight/{id}', h_spotlight),
    ('GET', 'api/v2/raps/remixes/{kind:recent|trending}/{id}', h_remixes),
    ('GET', 'api/v2/raps/remixes/{id}', h_remixes),
    ('GET', 'api/v2/{kind:raps|beats}/comment/{id}', h_comments),
    ('POST', 'api/v2/{kind:raps|beats}/comment', h_comment_post),
    ('POST', 'api/v2/{kind:raps|beats}/comment/{act:like|unlike}', h_comment_act),
    ('PUT', 'api/v2/{kind:raps|beats}/comment/{act:flag}', h_comment_act),
    ('DELETE', 'api/v2/{kind:raps|beats}/comment/{cid}', h_comment_act),
    ('POST', 'api/lyrics', h_lyrics),
    ('GET', 'api/lyrics/list/{id}', h_lyrics),
    ('PUT|DELETE', 'api/lyrics/{id}', h_lyrics),
    ('GET', 'api/discover/{kind:rapsrecent|rapsfeatured}', h_discover_raps),
    ('GET', 'api/discover/{kind:tagrecent|tagfeatured|tagtrending}', h_tag_tab),
    ('GET', 'api/v2/discover', h_discover),
    ('GET', 'api/discover/accountsrecent', h_accounts_recent),
    ('GET', 'api/discover/{kind:tagstrending|tagsearch}', h_tags_trending),
    ('GET', 'api/discover/leaderboard', h_leaderboard),
    ('GET', 'api/discover/{kind:beattrending|beatrecent}', h_beat_raps),
    ('GET', 'api/discover/beatstrending', h_beats),
    ('POST', 'api/tags/contest/vote', h_vote),
    ('POST', 'api/resolverap', h_resolverap),
    ('GET', 'api/v2/tags/{id}', h_tag_detail),
    ('GET', 'api/tags/{id}/tab/{tab:trending|recent|beats|winners}', h_tag_tab_url),
    ('GET', 'api/challenges', h_challenges),
    ('GET', 'api/challenges/{id}', h_challenge),
    ('GET', 'api/challenges/{id}/{tab:beats|submissions|songs}', h_challenge_tab),
    ('GET', 'api/challenges/{id}/rapsNotSubmitted', h_not_submitted),
    ('POST', 'api/challenges/{id}/entries/link', h_entry_link),
    ('DELETE', 'api/challenges/{id}/entries/{eid}', h_entry_remove),
    ('GET', 'api/beat/{id}', h_beat_get),
    ('GET', 'api/beats/{kind:recent|all|favorite|beatstrendingV2|featured}', h_beats),
    ('POST', 'api/beats/favorite', h_beat_fav),
    ('POST', 'api/beats/plays', h_play),
    ('GET', 'api/beats/collection', h_collections),
    ('GET', 'api/beats/collection/search', h_collections),
    ('GET', 'api/beats/collection/{id}', h_collection),
    ('GET', 'api/producers/charts', h_producer_charts),
    ('GET', 'api/producers/profile/{id}', h_producer_profile),
    ('POST', 'api/producers/search', h_search_users),
    ('GET', 'api/beatsearch', h_search_beats),
    ('POST', 'api/findusers', h_search_users),
    ('GET', 'api/search', h_search_users),
    ('POST', 'api/rapsearch', h_search_raps),
    ('GET', 'api/chatlist', h_chatlist),
    ('GET', 'api/chat/find/{id}', h_chat_find),
    ('POST', 'api/chatget', h_chatget),
    ('POST', 'api/chatstart', h_chatstart),
    ('POST', 'api/chatappend', h_chatappend),
    ('POST', 'api/chatread', h_chatread),
    ('POST', 'api/chatleave', h_chatleave),
    ('GET', 'api/activitiesget', h_activities),
    ('GET', 'api/audio/effectchain/collection', h_fx_collections),
    ('GET', 'api/audio/effectchain/collection/{id}', h_fx_collection),
    ('POST', 'api/audio/effectchain/like', h_fx_like),
    ('POST', 'api/audio/effectchain/share', h_fx_share),
    ('PUT', 'blob/{kind:raps|vocals}', h_blob_put),
    ('PUT', 'raps/{name}', h_blob_put),
    ('GET|HEAD', '{kind:beats|raps|images}/{name}', h_media),
    ('GET', '_debug/state', h_debug_state),
    ('GET', '_debug/emailcode', h_debug_code),
    ('GET', '_debug/emails', lambda r: S.outbox),
    ('POST', '_debug/config', h_debug_config),
    ('POST', '_debug/user', h_debug_user),
    ('POST', '_debug/tag', h_debug_tag),
    ('POST', '_debug/reset', h_debug_reset),
]

def compile_route(pat):
    def repl(m):
        name, _, alts = m.group(1).partition(':')
        return '(?P<%s>%s)' % (name, alts or '[^/]+')
    return re.compile('^' + re.sub(r'\{([^}]+)\}', repl, pat) + '$')

TABLE = [(set(m.split('|')), compile_route(p), h) for m, p, h in ROUTES]

def route(r):
    allowed = False
    for methods, rx, h in TABLE:
        m = rx.match(r.path)
        if m:
            if r.method not in methods:
                allowed = True
                continue
            r.p = m.groupdict()
            if r.user and r.user.get('banned') and not r.path.startswith('_debug'):
                raise HttpError(403, 'Your account has been suspended.')
            return h(r)
    raise HttpError(405 if allowed else 404, 'Method not allowed' if allowed else 'Not found: ' + r.path)

# ----------------------------------------------------------------------------------------------
# HTTP plumbing

class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'
    server_version = 'StandInBackend/1.0'

    def log_message(self, fmt, *args):
        if VERBOSE:
            sys.stderr.write('%s %s\n' % (self.log_date_time_string(), fmt % args))

    def read_body(self):
        if 'chunked' in (self.headers.get('Transfer-Encoding') or '').lower():
            out = bytearray()
            while True:
                size = int(self.rfile.readline().split(b';')[0].strip() or b'0', 16)
                if size == 0:
                    while self.rfile.readline() not in (b'\r\n', b'\n', b''):
                        pass
                    return bytes(out)
                out += self.rfile.read(size)
                self.rfile.readline()
        n = int(self.headers.get('Content-Length') or 0)
        return self.rfile.read(n) if n else b''

    def handle_any(self):
        sp = urlsplit(self.path)
        path = re.sub(r'/+', '/', unquote(sp.path)).strip('/')
        q = {k: v[0] for k, v in parse_qs(sp.query, keep_blank_values=True).items()}
        body = self.read_body()
        if self.command == 'PUT' and S.config.get('dropUploads') and re.match(r'(blob|raps)/', path):
            self.close_connection = True
            return
        base = 'http://' + (self.headers.get('Host') or '127.0.0.1:%d' % self.server.server_address[1])
        status, headers = 200, {}
        with LOCK:
            try:
                r = Req(self.command, path, q, self.headers, body, base)
                res = route(r)
            except HttpError as e:
                res, status = {'success': False, 'code': e.status, 'message': e.message}, e.status
            except Exception as e:  # keep serving; report the fault as a 500 with its message
                traceback.print_exc()
                res, status = {'success': False, 'code': 500, 'message': 'Server error: %s' % e}, 500
        if isinstance(res, Raw):
            data, ctype, status, headers = res.data, res.ctype, res.status, res.headers
        else:
            data, ctype = json.dumps(res).encode('utf-8'), 'application/json; charset=utf-8'
        rng = self.headers.get('Range')
        m = re.match(r'bytes=(\d*)-(\d*)$', rng or '')
        if m and status == 200 and not ctype.startswith('application/json') and data:
            a = int(m.group(1)) if m.group(1) else max(len(data) - int(m.group(2) or 0), 0)
            b = int(m.group(2)) if m.group(1) and m.group(2) else len(data) - 1
            b = min(b, len(data) - 1)
            headers['Content-Range'] = 'bytes %d-%d/%d' % (a, b, len(data))
            data, status = data[a:b + 1], 206
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(data)))
        if not ctype.startswith('application/json'):
            self.send_header('Accept-Ranges', 'bytes')
        for k, v in headers.items():
            self.send_header(k, v)
        self.end_headers()
        if self.command != 'HEAD':
            self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = do_HEAD = handle_any

SEED_PATH = os.path.join(HERE, 'seed.json')

def main():
    global VERBOSE, SEED_PATH
    ap = argparse.ArgumentParser(description='Stand-in for the app backend (in-memory, seeded).')
    ap.add_argument('--port', type=int, default=8089, help='port on 127.0.0.1 (0 = pick a free one)')
    ap.add_argument('--seed', default=SEED_PATH, help='seed data JSON')
    ap.add_argument('-v', '--verbose', action='store_true', help='log every request to stderr')
    a = ap.parse_args()
    VERBOSE, SEED_PATH = a.verbose, a.seed
    reset(SEED_PATH)
    httpd = ThreadingHTTPServer(('127.0.0.1', a.port), Handler)
    httpd.daemon_threads = True
    print('PORT %d' % httpd.server_address[1], flush=True)
    # synthesise the seed audio up front, off the request path
    threading.Thread(target=lambda: [seed_audio(b['blobname']) for b in list(S.beats.values())] +
                     [seed_audio(x) for x in list(S.raps)], daemon=True).start()
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        httpd.server_close()

if __name__ == '__main__':
    main()
