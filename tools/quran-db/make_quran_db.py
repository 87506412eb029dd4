#!/usr/bin/env python3
"""Builds src/main/assets/quran.db from the npm packages quran-json and quran-meta (versions in
package.json beside this file), and writes the silent clips src/main/res/raw/silence250.wav and
silence500.wav.

Usage: python3 tools/quran-db/make_quran_db.py [DIR]
DIR holds node_modules with both packages; without it they are installed into a temp dir.
"""
import json, os, shutil, sqlite3, subprocess, sys, tempfile, wave

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(os.path.dirname(HERE))
DB = os.path.join(ROOT, "src/main/assets/quran.db")
RAW = os.path.join(ROOT, "src/main/res/raw")

META_JS = """
import * as m from "quran-meta/hafs";
import { surahNamesTr } from "quran-meta/i18n";
const ayat = [], juz = [];
for (let i = 1; i <= 6236; i++) {
  const a = m.getAyahMeta(i);
  ayat.push([a.surah, a.ayah, a.juz, a.page, a.isStartOfPage ? 1 : 0, a.isStartOfJuz ? 1 : 0]);
}
for (let j = 1; j <= 30; j++) {
  const x = m.getJuzMeta(j);
  juz.push([j, x.first[0], x.first[1], x.firstAyahId, x.lastAyahId]);
}
console.log(JSON.stringify({ ayat, juz, tr: surahNamesTr }));
"""


def write_silence(path, ms, rate=16000):
    with wave.open(path, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(rate)
        w.writeframes(b"\0\0" * (rate * ms // 1000))


def main():
    npm_dir = sys.argv[1] if len(sys.argv) > 1 else None
    if npm_dir is None:
        npm_dir = tempfile.mkdtemp()
        shutil.copy(os.path.join(HERE, "package.json"), npm_dir)
        subprocess.run(["npm", "install", "--no-audit", "--no-fund"], cwd=npm_dir, check=True)
    dist = os.path.join(npm_dir, "node_modules/quran-json/dist")

    def load(name):
        with open(os.path.join(dist, name), encoding="utf-8") as f:
            return json.load(f)

    meta = json.loads(subprocess.run(["node", "--input-type=module", "-e", META_JS], cwd=npm_dir,
                                     check=True, capture_output=True, text=True).stdout)
    quran = load("quran_transliteration.json")
    trans = {lang: load("quran_%s.json" % lang) for lang in ("en", "id", "fr", "tr", "sv", "ur")}
    chapters = {lang: load("chapters/%s/index.json" % lang) for lang in ("en", "id", "fr")}

    tmp = DB + ".tmp"
    if os.path.exists(tmp):
        os.remove(tmp)
    db = sqlite3.connect(tmp)
    db.executescript("""
        CREATE TABLE db_version (version INTEGER);
        CREATE TABLE sura (_id INTEGER PRIMARY KEY, sura INTEGER, ar TEXT, phonetic TEXT,
            phonetic_ind TEXT, phonetic_ms TEXT, phonetic_tr TEXT, en TEXT, ind TEXT, ms TEXT,
            fr TEXT, tr TEXT, count INTEGER);
        CREATE TABLE juz (number INTEGER, sura INTEGER, verse INTEGER, arabic TEXT, phonetic TEXT,
            start_ayah INTEGER, end_ayah INTEGER);
        CREATE TABLE alquran (`index` INTEGER PRIMARY KEY, sura INTEGER, aya INTEGER, indopak TEXT,
            utsmani TEXT, lpmq TEXT, id TEXT, en TEXT, fr TEXT, ms TEXT, tr TEXT, nl TEXT, mo TEXT,
            sv TEXT, fa TEXT, pk TEXT, juz INTEGER, page INTEGER, start_of_page INTEGER,
            start_of_juz INTEGER, kemenag_transliteration TEXT, en_transliteration TEXT,
            tr_transliteration TEXT);
        CREATE TABLE byword (sura INTEGER, aya INTEGER, word INTEGER, ar TEXT, eng TEXT, ind TEXT,
            juz INTEGER);
    """)
    db.execute("INSERT INTO db_version VALUES (285)")

    for i, s in enumerate(quran):
        n = s["id"]
        db.execute("INSERT INTO sura VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                   (n, n, s["name"], chapters["en"][i]["transliteration"],
                    chapters["id"][i]["transliteration"], "", meta["tr"][n][0],
                    chapters["en"][i]["translation"], chapters["id"][i]["translation"], "",
                    chapters["fr"][i]["translation"], meta["tr"][n][1], len(s["verses"])))

    # [number, sura, verse, start_ayah, end_ayah]; arabic and phonetic names are not in the packages.
    for number, sura, verse, start, end in meta["juz"]:
        db.execute("INSERT INTO juz VALUES (?,?,?,?,?,?,?)", (number, sura, verse, "", "", start, end))

    index = 0
    for i, s in enumerate(quran):
        for k, v in enumerate(s["verses"]):
            index += 1
            sura, aya, juz, page, start_of_page, start_of_juz = meta["ayat"][index - 1]
            assert (sura, aya) == (s["id"], v["id"]), (index, sura, aya)
            t = {lang: trans[lang][i]["verses"][k]["translation"] for lang in trans}
            ar = v["text"]
            db.execute("INSERT INTO alquran VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                       (index, sura, aya, ar, ar, ar, t["id"], t["en"], t["fr"], "", t["tr"], "", "",
                        t["sv"], "", t["ur"], juz, page, start_of_page, start_of_juz,
                        "", v["transliteration"], ""))
            # Words are split on plain spaces only: a thin space (U+2009) sits inside a word.
            for w, word in enumerate(ar.split(" "), 1):
                db.execute("INSERT INTO byword VALUES (?,?,?,?,?,?,?)", (sura, aya, w, word, "", "", juz))
    assert index == 6236

    db.executescript("""
        CREATE INDEX sura_sura ON sura (sura);
        CREATE INDEX alquran_sura_aya ON alquran (sura, aya);
        CREATE INDEX alquran_juz ON alquran (juz);
        CREATE INDEX alquran_page ON alquran (page);
        CREATE INDEX byword_sura_aya_word ON byword (sura, aya, word);
        CREATE INDEX byword_juz ON byword (juz);
    """)
    db.commit()
    db.execute("VACUUM")
    db.close()
    os.replace(tmp, DB)

    os.makedirs(RAW, exist_ok=True)
    write_silence(os.path.join(RAW, "silence250.wav"), 250)
    write_silence(os.path.join(RAW, "silence500.wav"), 500)


if __name__ == "__main__":
    main()
