/*
 * Reorders and filters the section lists of two home-screen responses, comparing section types,
 * ignoring case, against strings that xorInPlace produces at run time. reArrangeHomeSectionList
 * moves some sections to the front and records product ids along the way. It also holds one kind
 * of section back and places it after the next section of another kind.
 * reArrangeSportHomeSectionList keeps only layouts of three types. Both return null for a null or
 * empty input list; otherwise they wrap the new list in a fresh response object and log through
 * Logger4 before and after.
 */
package unnamed

import java.nio.charset.StandardCharsets

object HomeSectionRearranger {
    /**
     * Set in init to the object's simple class name.
     */
    val TAG: String

    init {
        val simpleName = HomeSectionRearranger::class.java.simpleName
        val bs = byteArrayOf()
        xorInPlace(bs, byteArrayOf())
        String(bs, StandardCharsets.UTF_8).intern()
        TAG = simpleName
    }

    // Decrypts the string bytes in place using the key bytes
    private fun xorInPlace(data: ByteArray, key: ByteArray) {
        var keyBytes: ByteArray? = null
        var index = 0
        var nextIndex = 0
        var state = -1850458006
        var target: ByteArray? = null
        // Each pass derives a selector from state and dispatches on it; the 399486784 branch is
        // the only exit.
        while (true) {
            val shifted = state ushr 8
            var flag = 1
            val mixed = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
            val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
            state = -1396193641
            when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                -1940167324 -> {
                    val b = keyBytes!![index]
                    val negated = 0 - b
                    keyBytes[index] = ((b.toInt() and negated.inv()).toByte() - (b.toInt().inv() and negated).toByte()).toByte()
                    state = 614229416
                    continue
                }
                -360299937 -> {
                    val d = keyBytes!![nextIndex].toDouble()
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 427928065
                    }
                    if (flag != 0) {
                        state = 614229416
                    }
                    index = nextIndex
                    continue
                }
                399486784 -> return
                585276366 -> {
                    // An empty data array leads to a different next state than a non-empty one,
                    // and in both cases the arrays and the index are set up first.
                    if (data.size <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = 1985663266
                    } else {
                        state = -1396193641
                    }
                    target = data
                    keyBytes = key
                    nextIndex = 0
                    continue
                }
                1733787683 -> {
                    val b = target!![index]
                    val b1 = keyBytes!![index]
                    // (b1 + b) - 2 * (b1 and b) equals b1 xor b, so each data byte is XORed with
                    // the key byte at the same index.
                    target[index] = ((b1 + b).toByte() - ((b1.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                    // Equals index + 1: an even index gains 1 from the xor, and an odd one loses 1
                    // and then gains 2.
                    nextIndex = (index xor 1) + (index and 1) * 2
                    val l = nextIndex.toLong()
                    val l1 = target.size.toLong()
                    // The sign bit of the comparison is set only when nextIndex < target.size,
                    // which keeps the loop on the XOR step; otherwise control falls through to the
                    // state reset below.
                    if (((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1) != 0) {
                        state = 1985663266
                        continue
                    }
                }
            }
            state = -1396193641
        }
    }

    fun reArrangeHomeSectionList(inputResponse: ApiBody?): ApiBody? {
        val sections = inputResponse?.data
        // Both a null response and an empty list give null rather than an empty response.
        if (sections.isNullOrEmpty()) {
            return null
        }
        Logger4.log(String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val newSectionList = ArrayList<ContentSection>(0)
        var bundle: ContentSection? = null
        for (section in sections) {
            if (section.type.equals(String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), true)) {
                Logger4.log(String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                // Inserting at 0 puts several such sections at the front in reverse order of
                // arrival.
                newSectionList.add(0, section)
            } else if (section.type.equals(String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), true)) {
                // A later match replaces an earlier held section, so only the last one seen before
                // the next section of the following branch's type is kept; a held section with no
                // such follower is dropped.
                bundle = section
            } else if (section.type.equals(String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), true)) {
                val slugMatches = section.slug.equals(
                    String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    true
                )
                newSectionList.add(section)
                if (slugMatches) {
                    section.items?.let {
                        for (item in it) {
                            // A null item id is recorded as 0.
                            ProductIdStore.addProductId(item.id ?: 0)
                        }
                    }
                }
                // Places the held section right after this one. Example: with A the front type, B
                // the held type and C this branch's type, the types [B, X, A, C] become [A, X, C,
                // B].
                if (bundle != null) {
                    newSectionList.add(bundle)
                    bundle = null
                }
            } else {
                section.type.equals(String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), true)
                // Any other type keeps its relative position.
                newSectionList.add(section)
            }
        }
        val outputResponse = ApiBody(newSectionList)
        Logger4.log(String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        return outputResponse
    }

    fun reArrangeSportHomeSectionList(inputResponse: ItemHolder?): ItemHolder? {
        val layouts = inputResponse?.data
        if (layouts.isNullOrEmpty()) {
            return null
        }
        Logger4.log(String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val filteredList = ArrayList<ContentSection2>(0)
        for (layout in layouts) {
            // A layout is kept if its type equals any of three strings, ignoring case; all other
            // layouts are dropped, and the kept ones stay in input order.
            if (layout.layout_type.equals(
                    String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    true
                ) || layout.layout_type.equals(
                    String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    true
                ) || layout.layout_type.equals(
                    String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    true
                )
            ) {
                filteredList.add(layout)
            }
        }
        val result = ItemHolder(filteredList)
        Logger4.log(String(byteArrayOf().also { xorInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        return result
    }
}
