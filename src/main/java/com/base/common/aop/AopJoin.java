/*
 * Routes every intercepted call through a chain of cut objects. join works out whether the method
 * is suspend, keeps the annotations that CUTS knows, and hands them to a Chain. The Chain calls
 * cut 0 with an invoke step that calls cut 1, and so on, until the last step calls the method
 * through point.proceed. Cut objects are built by reflection on first use and kept in instances,
 * which match also uses for its one match object; both reach it under the AopJoin.class lock.
 */
package com.base.common.aop;

import android.util.Log;
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint;
import com.flyjingfish.android_aop_annotation.ProceedJoinPointSuspend;
import com.flyjingfish.android_aop_annotation.base.BasePointCut;
import com.flyjingfish.android_aop_annotation.base.BasePointCutSuspend;
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodSuspend;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * The join that AndroidAOP's Gradle plugin made: the build weaves this aspect into every method
 * that carries one of the annotations below (AspectJ, after kotlinc and javac), and each call then
 * goes to the annotation's cut, which decides whether and when the method runs. Several
 * annotations on one method chain in their written order; suspend methods go to
 * BasePointCutSuspend.invokeSuspend.
 */
@Aspect
public class AopJoin {

    /** Annotation -> cut class, with "#kind" for the merged CutDispatcher. */
    static final Map<String, String> CUTS = new HashMap<>();

    static {
        // Keys are annotation class names and values are cut class names. A value with "#n" names
        // a class built with its int constructor, so CutDispatcher#4 becomes new CutDispatcher(4).
        // Annotations absent here are skipped by join.
        String app = "com.base.common.aop.annotation.", cut = "com.base.common.aop.cut.";
        String core = "com.flyjingfish.android_aop_core.";
        CUTS.put(app + "InitMain", cut + "InitMainCut");
        CUTS.put(app + "InitMainPage", cut + "CutDispatcher#4");
        CUTS.put(app + "InitPangLe", cut + "InitPangLeACut");
        CUTS.put(app + "InitPangLeBanner", cut + "BannerAdCut");
        CUTS.put(app + "InitPangLeFull", cut + "FullVideoAdCut");
        CUTS.put(app + "InitPangLeReward", cut + "InitPangLeRewardCut");
        CUTS.put(app + "InitPangLeSplash", cut + "InitPangLeSplashCut");
        CUTS.put(app + "PermissionFun", cut + "PermissionFunCut");
        CUTS.put(app + "PermissionLogin", cut + "PermissionLoginCut");
        CUTS.put(app + "PermissionVip", cut + "PermissionVipCut");
        CUTS.put(app + "http.XLHttp", cut + "CutDispatcher#12");
        CUTS.put(core + "annotations.Permission", core + "cut.PermissionCut");
        CUTS.put(core + "annotations.TryCatch", core + "cut.TryCatchCut");
        CUTS.put(core + "annotations.MainThread", core + "cut.MainThreadCut");
        CUTS.put(core + "annotations.IOThread", core + "cut.IOThreadCut");
    }

    /**
     * Cut and match objects, keyed by their CUTS value or class name, so annotations that share a
     * value share one object.
     */
    private static final Map<String, Object> instances = new HashMap<>();

    @Around("execution(@com.base.common.aop.annotation.InitMain * *(..))"
            + " || execution(@com.base.common.aop.annotation.InitMainPage * *(..))"
            + " || execution(@com.base.common.aop.annotation.InitPangLe * *(..))"
            + " || execution(@com.base.common.aop.annotation.InitPangLeBanner * *(..))"
            + " || execution(@com.base.common.aop.annotation.InitPangLeFull * *(..))"
            + " || execution(@com.base.common.aop.annotation.InitPangLeReward * *(..))"
            + " || execution(@com.base.common.aop.annotation.InitPangLeSplash * *(..))"
            + " || execution(@com.base.common.aop.annotation.PermissionFun * *(..))"
            + " || execution(@com.base.common.aop.annotation.PermissionLogin * *(..))"
            + " || execution(@com.base.common.aop.annotation.PermissionVip * *(..))"
            + " || execution(@com.base.common.aop.annotation.http.XLHttp * *(..))"
            + " || execution(@com.flyjingfish.android_aop_core.annotations.Permission * *(..))"
            + " || execution(@com.flyjingfish.android_aop_core.annotations.TryCatch * *(..))"
            + " || execution(@com.flyjingfish.android_aop_core.annotations.MainThread * *(..))"
            + " || execution(@com.flyjingfish.android_aop_core.annotations.IOThread * *(..))")
    public Object join(ProceedingJoinPoint point) throws Throwable {
        Method method = ((MethodSignature) point.getSignature()).getMethod();
        Object[] args = point.getArgs();
        Class<?>[] types = method.getParameterTypes();
        // A Kotlin suspend method takes a Continuation as its last parameter; that is how join
        // tells the two paths apart.
        boolean suspend = types.length > 0 && types[types.length - 1] == Continuation.class;
        // A suspend method that resumes calls itself again with its own state machine: that call
        // is the method going on, not a new call.
        if (suspend && args[args.length - 1] != null && args[args.length - 1].getClass().getName()
                .startsWith(method.getDeclaringClass().getName() + "$" + method.getName() + "$")) {
            return point.proceed();
        }
        // Only annotations listed in CUTS join the chain, in the order getAnnotations returns
        // them, so the first is the outermost cut. With none, the chain runs the method straight
        // away.
        List<Annotation> annotations = new ArrayList<>();
        for (Annotation annotation : method.getAnnotations()) {
            if (CUTS.containsKey(annotation.annotationType().getName())) annotations.add(annotation);
        }
        Chain chain = new Chain(point, method, annotations);
        if (!suspend) return chain.plain(0, args);
        // The continuation leaves the argument list here and is passed on beside it, since each
        // suspend cut gets it separately.
        return chain.suspend(0, Arrays.copyOf(args, args.length - 1), (Continuation<Object>) args[args.length - 1]);
    }

    /**
     * AndroidAOP's match classes (@AndroidAopMatchClassMethod), which the plugin sent their matched
     * methods to: PermissionLoginCut.UVerify goes to MatchUVerifyMethod.
     */
    @Around("execution(* com.base.common.aop.cut.PermissionLoginCut.UVerify(..))")
    public Object match(ProceedingJoinPoint point) throws Throwable {
        Method method = ((MethodSignature) point.getSignature()).getMethod();
        Object[] args = point.getArgs();
        // UVerify is taken to be a suspend method, so its last argument is the continuation; the
        // prefix test below works as in join.
        Continuation<Object> continuation = (Continuation<Object>) args[args.length - 1];
        if (continuation.getClass().getName().startsWith(method.getDeclaringClass().getName() + "$" + method.getName() + "$")) {
            return point.proceed();
        }
        Object match;
        synchronized (AopJoin.class) {
            match = instances.get(MATCH_UVERIFY);
            if (match == null) {
                match = Class.forName(MATCH_UVERIFY).getConstructor().newInstance();
                instances.put(MATCH_UVERIFY, match);
            }
        }
        ProceedJoinPointSuspend joinPoint = new ProceedJoinPointSuspend(method.getDeclaringClass(),
                Arrays.copyOf(args, args.length - 1), point.getThis(), method, (next, nextContinuation) -> {
                    // The match hands back arguments without the continuation, so it is appended
                    // again before point.proceed.
                    Object[] all = Arrays.copyOf(next, next.length + 1);
                    all[next.length] = nextContinuation;
                    try {
                        return point.proceed(all);
                    } catch (Throwable e) {
                        // Throws the caught Throwable unchanged, checked or not, from a lambda
                        // that can't declare it.
                        throw AopJoin.<RuntimeException>rethrow(e);
                    }
                });
        // Unlike the annotation cuts, the match object gets the method name in place of an
        // annotation.
        return ((MatchClassMethodSuspend) match).invokeSuspend(joinPoint, method.getName(), (Continuation) continuation);
    }

    static final String MATCH_UVERIFY = "com.base.common.ui.activity.vip.uverify.MatchUVerifyMethod";

    /** The cut for an annotation, made once; null (and the method doesn't run) when it isn't built. */
    static synchronized Object cut(Annotation annotation) {
        String name = CUTS.get(annotation.annotationType().getName());
        Object cut = instances.get(name);
        if (cut != null) return cut;
        try {
            String[] parts = name.split("#");
            Class<?> type = Class.forName(parts[0]);
            // Worked example: "com.base.common.aop.cut.CutDispatcher#4" splits into the class name
            // and "4", and the class is built with the int 4.
            cut = parts.length > 1 ? type.getConstructor(int.class).newInstance(Integer.parseInt(parts[1]))
                    : type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.e("AopJoin", "no cut " + name + " for " + annotation, e);
            // A failure isn't cached, so each later call for this annotation tries the lookup
            // again and logs again.
            return null;
        }
        instances.put(name, cut);
        return cut;
    }

    /**
     * One pass over the annotations of a call: index is the cut being run, and each step calls
     * itself with index + 1 until the index reaches the list's size.
     */
    static class Chain {
        final ProceedingJoinPoint point;
        final Method method;
        final List<Annotation> annotations;

        Chain(ProceedingJoinPoint point, Method method, List<Annotation> annotations) {
            this.point = point;
            this.method = method;
            this.annotations = annotations;
        }

        Object plain(int index, Object[] args) {
            if (index == annotations.size()) return run(args);
            Annotation annotation = annotations.get(index);
            Object cut = cut(annotation);
            if (cut == null) return null;
            ProceedJoinPoint joinPoint = new ProceedJoinPoint(method.getDeclaringClass(), args);
            joinPoint.target = point.getThis();
            Object[] result = new Object[1];
            // The served ProceedJoinPoint calls its invoke listener instead of the method when
            // another step follows: that listener is the next cut, or the method itself.
            call(joinPoint, "setOriginalMethod", Method.class, method);
            // True even at the last cut, because the step after it, plain at index == size, is
            // what calls the method.
            call(joinPoint, "setHasNext", boolean.class, true);
            Class<?> listener = listenerType();
            // A runtime proxy stands in for the listener interface found by listenerType. Calls
            // other than onInvoke, such as hashCode, go to this Chain.
            call(joinPoint, "setOnInvokeListener", listener, java.lang.reflect.Proxy.newProxyInstance(
                    listener.getClassLoader(), new Class<?>[]{listener}, (proxy, m, a) -> {
                        if (!m.getName().equals("onInvoke")) return m.invoke(this, a);
                        // Uses joinPoint.args rather than args, so arguments that a cut changed
                        // reach the next step; the array cell carries the result out of the
                        // lambda.
                        result[0] = plain(index + 1, joinPoint.args);
                        return null;
                    }));
            Object value = ((BasePointCut<Annotation>) cut).invoke(joinPoint, annotation);
            // A non-null value from the cut wins; otherwise the call returns what the next step
            // produced, which stays null when the cut never proceeds.
            return value != null ? value : result[0];
        }

        Object suspend(int index, Object[] args, Continuation<Object> continuation) {
            if (index == annotations.size()) {
                Object[] all = Arrays.copyOf(args, args.length + 1);
                all[args.length] = continuation;
                return run(all);
            }
            Annotation annotation = annotations.get(index);
            Object cut = cut(annotation);
            // The suspend call returns Unit at once, and neither the later cuts nor the method
            // run.
            if (cut == null) return kotlin.Unit.INSTANCE;
            if (!(cut instanceof BasePointCutSuspend)) {
                Object[] all = Arrays.copyOf(args, args.length + 1);
                all[args.length] = continuation;
                // A non-suspend cut gets a one-cut chain over the arguments with the continuation
                // appended. Its run splits the continuation off again and goes on with the suspend
                // chain at index + 1.
                return new Chain(point, method, java.util.Collections.singletonList(annotation)) {
                    @Override
                    Object run(Object[] next) {
                        return Chain.this.suspend(index + 1, Arrays.copyOf(next, next.length - 1),
                                (Continuation<Object>) next[next.length - 1]);
                    }
                }.plain(0, all);
            }
            // The cut's proceed goes on at index + 1 with the arguments and continuation it
            // passes, which may differ from these.
            ProceedJoinPointSuspend joinPoint = new ProceedJoinPointSuspend(method.getDeclaringClass(), args,
                    point.getThis(), method, (next, nextContinuation) -> suspend(index + 1, next, nextContinuation));
            return ((BasePointCutSuspend<Annotation>) cut).invokeSuspend(joinPoint, annotation,
                    (Continuation) continuation);
        }

        Object run(Object[] args) {
            try {
                return point.proceed(args);
            } catch (Throwable e) {
                throw AopJoin.<RuntimeException>rethrow(e);
            }
        }
    }

    static Class<?> listenerType() {
        try {
            return Class.forName(ProceedJoinPoint.class.getName() + "$OnInvokeListener");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void call(Object target, String name, Class<?> type, Object value) {
        try {
            // getDeclaredMethod searches only the object's own class, so the setter must be
            // declared there rather than in a superclass; setAccessible lets a non-public setter
            // be called.
            Method setter = target.getClass().getDeclaredMethod(name, type);
            setter.setAccessible(true);
            setter.invoke(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable e) throws T {
        // Type erasure makes this cast unchecked, so the Throwable is thrown as it is while
        // callers only see an unchecked type.
        throw (T) e;
    }
}
