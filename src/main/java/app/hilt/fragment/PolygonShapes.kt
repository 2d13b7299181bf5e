/*
 * Builds a rounded polygon outline from flat x,y coordinates. createPolygon validates the array
 * and makes one n_2 per vertex from its neighbours and rounding value. It shrinks each corner's
 * cut so that the two cuts on a side fit along it, then turns each corner into three segments
 * (seg1, a curve, seg3), or into one zero-length segment when there is too little to round. Corner
 * features e_2 alternate with straight links f_2 and go into o with a centre. The third loop
 * writes edges[i].i and the fourth reads it, so that order is required.
 */
package app.hilt.fragment

import app.compat.CameraUpdateFactoryDelegateProxy
import h0.b_2
import h0.c_2
import h0.e_2
import h0.f_2
import h0.n_2
import h0.o
import h0.p_2
import app.util4.u0_2
import q.g_2
import q.m_2
import app.order.detail2.i_2
import Y5.G_2
import kotlin.math.min
import kotlin.math.sqrt

var sharedOwner: CameraUpdateFactoryDelegateProxy? = null

const val FLAG_B = 0
const val FLAG_C = 0
const val FLAG_D = 0
const val FLAG_E = 0


/**
 * Places vertexCount points, with the angle stepping by p_2.b * 2 / vertexCount, and passes cx =
 * cy = 0f, so the centre is (0, 0) rather than the vertex average; fewer than three vertices make
 * createPolygon throw.
 */
fun regularPolygon(
    vertexCount: Int,
    radius: Float,
    startRound: b_2,
    vertexRounds: List<b_2?>?
): o {
    // Coordinates are interleaved x then y, so vertex i sits at indices 2i and 2i + 1.
    val coords = FloatArray(vertexCount * 2)
    var index = 0

    for (i in 0 until vertexCount) {

        val angle = p_2.b / vertexCount * 2 * i

        val vector = i_2.j(
            p_2.e(radius, angle),
            g_2.a(0f, 0f)
        )

        coords[index++] = i_2.g(vector)
        coords[index++] = i_2.h(vector)
    }

    return createPolygon(coords, startRound, vertexRounds, 0f, 0f)
}



fun createPolygon(
    points: FloatArray,
    defaultRadius: b_2,
    overrides: List<b_2?>?,
    cx: Float,
    cy: Float
): o {

    // Six floats means three vertices; a size of 5 fails here, while 7 passes here and fails the
    // even-size check.
    if (points.size < 6)
        throw IllegalArgumentException("Polygons must have at least 3 vertices")

    if (points.size % 2 == 1)
        throw IllegalArgumentException("The vertices array should have even size")

    // overrides needs one entry per vertex, e.g. 4 entries for 8 floats; null, like a null entry,
    // makes a vertex use defaultRadius.
    if (overrides != null && overrides.size * 2 != points.size)
        throw IllegalArgumentException(
            "perVertexRounding list should be either null or the same size as the number of vertices (vertices.size / 2)"
        )

    val edgePaths = ArrayList<List<c_2>>()
    val vertexCount = points.size / 2

    val edges = ArrayList<n_2>()

    // Corner data for each vertex, built from its previous, own and next point.
    for (i in 0 until vertexCount) {

        val rounder = overrides?.get(i) ?: defaultRadius

        // Neighbours wrap around: with 4 vertices, vertex 0 gets prev 3 and next 1, and vertex 3
        // gets next 0.
        val prev = (i - 1 + vertexCount) % vertexCount
        val next = (i + 1) % vertexCount

        val prevPt = g_2.a(points[prev * 2], points[prev * 2 + 1])
        val current = g_2.a(points[i * 2], points[i * 2 + 1])
        val nextPt = g_2.a(points[next * 2], points[next * 2 + 1])

        edges.add(n_2(prevPt, current, nextPt, rounder))
    }

    // For each side, the fractions of the two adjacent corner cuts that fit along it.
    val limits = (0 until vertexCount).map { i ->

        val half =
            edges[i].h + edges[(i + 1) % vertexCount].h

        val max =
            edges[i].c() + edges[(i + 1) % vertexCount].c()

        val ax = points[i * 2]
        val ay = points[i * 2 + 1]
        val bx = points[((i + 1) % vertexCount) * 2]
        val by = points[((i + 1) % vertexCount) * 2 + 1]

        val dx = ax - bx
        val dy = ay - by

        val dist = sqrt((dx * dx + dy * dy).toDouble()).toFloat()

        // Example with h values 3 and 3 and c() values 5 and 5: a side of length 4 gives (4/6, 0),
        // length 8 gives (1, 0.5) and length 12 gives (1, 1).
        when {
            dist < half -> Pair(dist / half, 0f)
            dist < max -> Pair(1f, (dist - half) / (max - half))
            else -> Pair(1f, 1f)
        }
    }

    for (i in 0 until vertexCount) {

        // Cut lengths this corner may use on the side before and after it.
        val distances = m_2(2)

        for (vi in 0..1) {

            // vi = 0 reads the side ending at vertex i and vi = 1 the side starting at it; for i =
            // 0 of 4 vertices these are limits[3] and limits[0].
            val pair = limits[(i + vertexCount - 1 + vi) % vertexCount]

            // With pair (1, 0.5), h 3 and c() 5, the allowed cut is 3 + 0.5 * 2 = 4.
            val base = pair.first * edges[i].h
            val extra =
                pair.second * (edges[i].c() - edges[i].h)

            distances.c(base + extra)
        }

        val midRef = edges[i]

        val firstLimit = distances.a(0)
        val secondLimit = distances.a(1)
        val edgeRadius = midRef.f
        val allowed = min(firstLimit, secondLimit)
        val expected = midRef.h

        val segments: List<c_2>

        // Rounding needs the expected cut, the smaller allowed cut and the radius all to be at
        // least 0.0001; any one below that takes the unrounded branch.
        if (!(expected < 0.0001f) && !(allowed < 0.0001f) && !(edgeRadius < 0.0001f)) {

            val cut = min(allowed, expected)

            val rx = midRef.a(firstLimit)
            val ry = midRef.a(secondLimit)

            // The radius shrinks with the cut: radius 2, cut 3 and expected 4 give k = 1.5 and len
            // = sqrt(9 + 2.25) ≈ 3.35.
            val k = edgeRadius * cut / expected

            val len = sqrt(cut * cut + k * k)

            // midRef.i must be set here, before the curve below reads it as centerX/centerY and
            // before the later loop hands it to e_2.
            midRef.i =
                i_2.j(
                    midRef.b,
                    i_2.m(
                        i_2.f(
                            i_2.b(
                                i_2.j(midRef.d, midRef.e),
                                2f
                            )
                        ),
                        len
                    )
                )

            val startA = i_2.j(
                midRef.b,
                i_2.m(midRef.d, cut)
            )

            val endA = i_2.j(
                midRef.b,
                i_2.m(midRef.e, cut)
            )

            // seg1 pairs midRef.a with rx from the first limit, seg2 pairs midRef.c with ry from
            // the second, and startA and endA swap roles between them.
            val seg1 = n_2.b(
                cut,
                rx,
                midRef.b,
                midRef.a,
                startA,
                endA,
                midRef.i,
                k
            )

            val seg2 = n_2.b(
                cut,
                ry,
                midRef.b,
                midRef.c,
                endA,
                startA,
                midRef.i,
                k
            )

            // The second side's segment, reversed to run away from the arc.
            val seg3 = u0_2.a(
                seg2.a(),
                seg2.b(),
                seg2.a[4],
                seg2.a[5],
                seg2.a[2],
                seg2.a[3],
                seg2.a[0],
                seg2.a[1]
            )

            val centerX = i_2.g(midRef.i)
            val centerY = i_2.h(midRef.i)

            val startX = seg1.a()
            val startY = seg1.b()
            val endX = seg3.a[0]
            val endY = seg3.a[1]

            val fromCenterX = startX - centerX
            val fromCenterY = startY - centerY
            val inv1 = p_2.b(fromCenterX, fromCenterY)

            val toCenterX = endX - centerX
            val toCenterY = endY - centerY
            val inv2 = p_2.b(toCenterX, toCenterY)

            val nvec1 = g_2.a(-i_2.h(inv1), i_2.g(inv1))
            val nvec2 = g_2.a(-i_2.h(inv2), i_2.g(inv2))

            val convex =
                i_2.h(nvec1) * toCenterY + i_2.g(nvec1) * toCenterX >= 0f

            val dot = i_2.c(inv1, inv2)

            val k2: Float

            val curve = when {

                // Above 0.999 the curve becomes a straight four-point segment with inner points at
                // one and two thirds, which also keeps 1 - dot away from zero in the formula
                // below.
                dot > 0.999f -> u0_2.a(

                    startX,
                    startY,

                    p_2.c(startX, endX, 0.33333334f),
                    p_2.c(startY, endY, 0.33333334f),

                    p_2.c(startX, endX, 0.6666667f),
                    p_2.c(startY, endY, 0.6666667f),

                    endX,
                    endY
                )

                else -> {

                    val dist =
                        sqrt(fromCenterY * fromCenterY + fromCenterX * fromCenterX) * 4f / 3f

                    // Example: dot 0 and a start point 1 unit from midRef.i give dist 4/3 and k2 =
                    // (sqrt(2) - 1) * 4/3 ≈ 0.552, negated when convex is false.
                    k2 =
                        (sqrt(2 * (1f - dot)) -
                                sqrt(1f - dot * dot)) *
                                dist / (1f - dot) *
                                (if (convex) 1f else -1f)

                    u0_2.a(

                        startX,
                        startY,

                        i_2.g(nvec1) * k2 + startX,
                        i_2.h(nvec1) * k2 + startY,

                        endX - i_2.g(nvec2) * k2,
                        endY - i_2.h(nvec2) * k2,

                        endX,
                        endY
                    )
                }
            }

            // The order matters because the link built later starts at the last segment and ends
            // at the next corner's first segment.
            segments = listOf(seg1, curve, seg3)
        } else {

            // No rounding: a zero-length segment at the vertex itself.
            midRef.i = midRef.b

            val px = i_2.g(midRef.b)
            val py = i_2.h(midRef.b)
            val qx = i_2.g(midRef.b)
            val qy = i_2.h(midRef.b)

            segments = listOf(
                u0_2.a(
                    px,
                    py,
                    p_2.c(px, qx, 0.33333334f),
                    p_2.c(py, qy, 0.33333334f),
                    p_2.c(px, qx, 0.6666667f),
                    p_2.c(py, qy, 0.6666667f),
                    qx,
                    qy
                )
            )
        }

        edgePaths.add(segments)
    }

    // Corner features alternate with straight features joining neighbouring corners.
    val shapePath = ArrayList<Any>()

    for (i in 0 until vertexCount) {

        val prev =
            (i - 1 + vertexCount) % vertexCount

        val next =
            (i + 1) % vertexCount

        val current =
            g_2.a(points[i * 2], points[i * 2 + 1])

        val prevPt =
            g_2.a(points[prev * 2], points[prev * 2 + 1])

        val nextPt =
            g_2.a(points[next * 2], points[next * 2 + 1])

        val v1 =
            i_2.i(current, prevPt)

        val v2 =
            i_2.i(nextPt, current)

        val cross =
            i_2.g(v1) * i_2.h(v2) - i_2.h(v1) * i_2.g(v2)

        // Only a strictly positive cross of v1 and v2 counts as convex, so a collinear vertex with
        // cross 0 does not.
        val isConvex = cross > 0

        val edge =
            e_2(
                edgePaths[i],
                current,
                edges[i].i,
                isConvex
            )

        shapePath.add(edge)

        // The link runs from corner i's last segment to the first point a[0], a[1] of the next
        // corner's first segment, with inner points at thirds; for the last vertex next is 0,
        // which closes the outline.
        val link = listOf(
            u0_2.a(

                edgePaths[i].last().a(),
                edgePaths[i].last().b(),

                p_2.c(
                    edgePaths[i].last().a(),
                    edgePaths[next].first().a[0],
                    0.33333334f
                ),

                p_2.c(
                    edgePaths[i].last().b(),
                    edgePaths[next].first().a[1],
                    0.33333334f
                ),

                p_2.c(
                    edgePaths[i].last().a(),
                    edgePaths[next].first().a[0],
                    0.6666667f
                ),

                p_2.c(
                    edgePaths[i].last().b(),
                    edgePaths[next].first().a[1],
                    0.6666667f
                ),

                edgePaths[next].first().a[0],
                edgePaths[next].first().a[1]
            )
        )

        shapePath.add(f_2(link))
    }

    // Float.MIN_VALUE is the smallest positive float; only when cx or cy equals it does the centre
    // become the vertex average, e.g. (1, 1) for the square (0,0), (2,0), (2,2), (0,2).
    val center =
        if (cx == Float.MIN_VALUE || cy == Float.MIN_VALUE) {

            var sx = 0f
            var sy = 0f

            for (i in points.indices step 2) {
                sx += points[i]
                sy += points[i + 1]
            }

            g_2.a(
                sx / vertexCount,
                sy / vertexCount
            )

        } else {

            g_2.a(cx, cy)
        }


    // center holds x in its high 32 bits and y in its low 32 bits, each as raw float bits.
    val cxFloat = Float.fromBits((center shr 32).toInt())
    val cyFloat = Float.fromBits((center and 0xFFFFFFFF).toInt())

    return o(shapePath, cxFloat, cyFloat)
}

/**
 * Shifts value by start and clamps it to 0..limit: with start 5 and limit 10, value 3 gives 0, 9
 * gives 4 and 20 gives 10.
 */
fun clampIndex(start: Int, limit: Int, value: Int): Int {
    return minOf(maxOf(0, value - start), limit)
}

/**
 * The conditions require count and both offsets to be non-negative and both ranges to fit: offset
 * 2 with count 3 fits size 5 but not size 4.
 */
fun checkRanges(
    offset: Int,
    otherSize: Int,
    otherOffset: Int,
    count: Int,
    size: Int
) {

    a1.h.c(count >= 0, "count (%d) ! >= 0", count)
    a1.h.c(offset >= 0, "offset (%d) ! >= 0", offset)
    a1.h.c(otherOffset >= 0, "otherOffset (%d) ! >= 0", otherOffset)

    a1.h.c(offset + count <= size, "offset (%d) + count (%d) ! <= %d", offset, count, size)

    a1.h.c(otherOffset + count <= otherSize, "otherOffset (%d) + count (%d) ! <= %d", otherOffset, count, otherSize)
}

/**
 * Builds a new G_2 from this.d(), setting only its g, from the e() and d() of this.x, before
 * calling a().
 */
fun G_2.copyWithBounds(): G_2 {

    val builder = this.d()

    val bounds = this.x

    builder.g = Z5.a_2(bounds.e(), bounds.d())

    return builder.a()
}
