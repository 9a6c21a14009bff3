/*
 * Turns one image file into an ImagePredictionLogData for a camera test. It first runs three
 * native image checks (color cast, IR-cut filter peeling, blur score) and stores them in a
 * SensorReadingMessage, unless the entry's label is in the predictor's label set. It then runs the
 * loader's ML prediction on the same file and picks one winning prediction type. Both results are
 * merged into a SummaryResult proto with ML and native details and wrapped in log data keyed by
 * the parent folder name. The analyzer supplies every component and threshold; the map entry gives
 * only its key as the label.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto;
import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto.MlDetail;
import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto.ResDetail;
import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto.SummaryResult;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePredictionLogData;
import com.google.android.apps.pixel.resimagesolution.functions.jni.NativeOpenCvImageAnalysis;

import java.time.Instant;
import java.util.Optional;
import java.util.stream.Stream;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class ImageAnalysisFunction implements Function {
	 public final ImagePredictionAnalyzer analyzer;
	 /**
	  * Only the key is read, as the label that decides whether the native checks run.
	  */
	 public final Map.Entry entry;

	public ImageAnalysisFunction(ImagePredictionAnalyzer analyzer, Map.Entry entry) {
		this.analyzer = analyzer;
		this.entry = entry;
	}

	/**
	 * andThen and compose only delegate to the Function defaults.
	 */
	@Override
	public final Function andThen(Function function) {
		return Function.super.andThen(function);
	}

	@Override
	public final Object apply(Object object) {
		// The input must be a File; anything else throws ClassCastException.
		File file = (File) object;
		Instant now = Instant.now();
		// Holds epoch milliseconds despite its name; it is subtracted after the native stage to
		// give that stage's duration.
		long currentTimeNano = now.toEpochMilli();
		ImagePredictionAnalyzer analyzer = this.analyzer;
		long diff;
		ResAnalyzer predictor = analyzer.predictor;
		Optional ret;
		String label = (String) this.entry.getKey();
		String filePath = file.getPath();
		long cameraCastStart;
		try {
			double blurryScoreThreshold = 0.0;
			double blurryScore = 0.0;
			// Passing defaults, left unchanged when the label skips the checks.
			boolean blurryResult = true;
			boolean irFilterResult = true;
			boolean colorCastResult = true;
			int size = dzy.d;
			// Collects defect names (color_cast, blurry) that go into the message's repeated field
			// and later into the log's prediction types.
			dzu typeListBuilder = new dzu<>();
			// Labels in this set skip the image checks and keep the passing defaults.
			if (!predictor.labels.contains(label)) {
				ColorCastDetectionLogger logger1 = predictor.imageStats;
				cameraCastStart = System.currentTimeMillis();
				// The native call returns true when a color cast is found, so the stored result is
				// inverted and true means pass.
				boolean check = NativeOpenCvImageAnalysis.nativeCheckColorCastHsv(filePath);
				colorCastResult = !check;
				long cameraCastEnd = System.currentTimeMillis();
				edo colorCastLogger = ColorCastDetectionLogger.LOGGER;
				eek colorCastFluentLogger = colorCastLogger.d();
				edv colorCastEntry = (edv) ((edv) colorCastFluentLogger).h(
						"com/google/android/apps/pixel/resimagesolution/functions/ColorCastDetection",
						"checkColorCastHsv", 24, "ColorCastDetection.java");
				// Frame 2 of the current stack, after getStackTrace and apply itself, is normally
				// apply's caller, so the logged name is the caller's method, reused for all three
				// timings.
				StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
				String colorCastMethod = stackTrace[2].getMethodName();
				long colorCastDuration = cameraCastEnd - cameraCastStart;
				colorCastEntry.x("%s() execution time : %dms", colorCastMethod, colorCastDuration);
				IrcfPeelingDetectionLogger logger2 = predictor.boxStats;
				cameraCastStart = System.currentTimeMillis();
				boolean ircfResult = NativeOpenCvImageAnalysis.nativeGetIrPeelingResult(filePath);
				// Inverted like the color cast flag; it is stored in the message but never added
				// to the type list.
				irFilterResult = !ircfResult;
				cameraCastEnd = System.currentTimeMillis();
				edo irFilterLogger = IrcfPeelingDetectionLogger.LOGGER;
				eek irFilterFluentLogger = irFilterLogger.d();
				edv irFilterEntry = (edv) ((edv) irFilterFluentLogger).h(
						"com/google/android/apps/pixel/resimagesolution/functions/IrcfPeelingDetection",
						"getIrPeelingResult", 29, "IrcfPeelingDetection.java");
				stackTrace = Thread.currentThread().getStackTrace();
				colorCastMethod = stackTrace[2].getMethodName();
				long irFilterDuration = cameraCastEnd - cameraCastStart;
				irFilterEntry.x("%s() execution time : %dms", colorCastMethod, irFilterDuration);
				BlurryDetectionLogger logger4 = predictor.scoreStats;
				cameraCastStart = System.currentTimeMillis();
				blurryScore = NativeOpenCvImageAnalysis.nativeGetBlurryScore(filePath);
				cameraCastEnd = System.currentTimeMillis();
				eek blurryFluentLogger = BlurryDetectionLogger.LOGGER.d();
				edv blurryEntry = (edv) ((edv) blurryFluentLogger).h(
						"com/google/android/apps/pixel/resimagesolution/functions/BlurryDetection",
						"getBlurryScoreFft", 40, "BlurryDetection.java");
				stackTrace = Thread.currentThread().getStackTrace();
				colorCastMethod = stackTrace[2].getMethodName();
				long blurryDuration = cameraCastEnd - cameraCastStart;
				blurryEntry.x("%s() execution time : %dms", colorCastMethod, blurryDuration);
				blurryScoreThreshold = predictor.config.b;
				// Passes when the score reaches the configured threshold: with threshold 100,
				// score 120 passes, while 80 fails and adds blurry.
				boolean cond = blurryScore >= blurryScoreThreshold;
				blurryResult = cond;
				if (check) {
					typeListBuilder.h("color_cast");
				}
				if (!blurryResult) {
					typeListBuilder.h("blurry");
				}
			}
			esy builder = SensorReadingMessage.DEFAULT_INSTANCE.createBuilder();
			// Only color cast and blur decide the native pass flag b; the IR filter result is kept
			// only in d.
			boolean isPass = colorCastResult && blurryResult;
			builder.copyOnWrite();
			SensorReadingMessage mess5 = (SensorReadingMessage) builder.instance;
			mess5.b = isPass;
			builder.copyOnWrite();
			SensorReadingMessage mess6 = (SensorReadingMessage) builder.instance;
			mess6.c = colorCastResult;
			builder.copyOnWrite();
			SensorReadingMessage mess7 = (SensorReadingMessage) builder.instance;
			mess7.d = irFilterResult;
			builder.copyOnWrite();
			SensorReadingMessage mess8 = (SensorReadingMessage) builder.instance;
			mess8.e = blurryResult;
			builder.copyOnWrite();
			SensorReadingMessage mess9 = (SensorReadingMessage) builder.instance;
			mess9.f = blurryScore;
			builder.copyOnWrite();
			SensorReadingMessage mess10 = (SensorReadingMessage) builder.instance;
			mess10.g = blurryScoreThreshold;
			dzy immutableList = typeListBuilder.g();
			builder.copyOnWrite();
			SensorReadingMessage mess11 = (SensorReadingMessage) builder.instance;
			etr messInner = mess11.h;
			// The repeated field h is swapped for a mutable copy when c() reports false, before
			// the defect names are added.
			boolean etrFlag = messInner.c();
			if (!etrFlag) {
				mess11.h = etf.mutableCopy(messInner);
			}
			erm.addAll(immutableList, mess11.h);
			SensorReadingMessage mess12 = (SensorReadingMessage) builder.build();
			ret = Optional.of(mess12);
		} catch (RuntimeException runtimeException) {
			edv runtimeEntry = (edv) ((edv) ((edv) ResAnalyzer.logger.e()).g(runtimeException)).h(
					"com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ResAnalyzer",
					"analyze", 91, "ResAnalyzer.java");
			runtimeEntry.s("Failed to analyze an image: %s", filePath);
			ret = Optional.empty();
		}
		// Native stage duration in ms, later stored as the ResDetail duration.
		diff = Instant.now().minusMillis(currentTimeNano).toEpochMilli();
		Instant startTime = Instant.now();
		cameraCastStart = startTime.toEpochMilli();
		ImagePredictor ml = analyzer.loader;
		ImagePredictionConfig rule = analyzer.cameraRules;
		// Predicts every type listed in the config, then collects the entries into a map through
		// dyg.a with SwitchFunction(0) and MultiFunction2(19); later code reads its keys as String
		// and its values as Float.
		Set predictionSet = ml.predict(file, rule.allPredictionTypeList).entrySet();
		Stream predictionStream = predictionSet.stream();
		SwitchFunction supplier = new SwitchFunction(0);
		MultiFunction2 consumer = new MultiFunction2(19);
		Map predectionRemap = (Map) predictionStream.collect(dyg.a(supplier, consumer));
		now = Instant.now();
		long healthMlDurationMs = now.minusMillis(cameraCastStart).toEpochMilli();
		boolean isEmpty = predectionRemap.isEmpty();
		// Both an empty prediction map and a failed native stage lead to the final return of null.
		if (!isEmpty && ret.isPresent()) {
			Set entries = predectionRemap.entrySet();
			Stream predictStream = entries.stream();
			// Keeps only the entries that PredicateCase(analyzer, 18) accepts before choosing a
			// winner.
			PredicateCase predictionFilter = new PredicateCase(analyzer, 18);
			Stream processStream = predictStream.filter(predictionFilter);
			Comparator reversComparator = Comparator.reverseOrder();
			Comparator comparator = Map.Entry.comparingByValue(reversComparator);
			// min under a reversed value comparator picks the filtered entry with the highest
			// score.
			Optional processOptional = processStream.min(comparator);
			SwitchFunction supplier2 = new SwitchFunction(1);
			Optional resultOptional = processOptional.map(supplier2);
			eae immutableMap = ecs.a;
			// ecs.a is used when no entry passed the filter, and an empty result triggers the
			// fallback below.
			eae predictionResult = (eae) resultOptional.orElse(immutableMap);
			boolean isPassResult = predictionResult.isEmpty();
			if (isPassResult) {
				if (predectionRemap != null) {
					int predictLength = predectionRemap.size();
					int cvResult = 2;
					// Without a filtered winner, compare the two highest scores.
					if (predictLength >= cvResult) {
						Set maxSet = predectionRemap.entrySet();

						Stream stream = maxSet.stream();
						Comparator valueComparator = Comparator.reverseOrder();
						Comparator reverseComparator = Map.Entry.comparingByValue(valueComparator);
						Stream sortedStream = stream.sorted(reverseComparator);
						// Keeps the top two entries by score, highest first; with fewer than two
						// predictions the result stays empty and the method returns empty log
						// data.
						Stream cvPredictStream = sortedStream.limit(cvResult);
						int listSize = dzy.d;
						dzy entryList = (dzy) cvPredictStream.collect(dyg.a);
						Object entry0 = entryList.get(0);
						Map.Entry maxEntry = (Map.Entry) entry0;

						Object entry1 = entryList.get(1);
						Map.Entry nextEntry = (Map.Entry) entry1;

						Object value0 = maxEntry.getValue();
						float floatValue0 = ((Float) value0).floatValue();

						Object value1 = nextEntry.getValue();
						float floatValue1 = ((Float) value1).floatValue();

						// With scores 0.70 and 0.50 and a differenceScore of 0.15, the gap of 0.20
						// keeps the top type at 0.70; with 0.60 and 0.50, the gap of 0.10 falls
						// back to the first pass type and its score from the map.
						float diffScore = floatValue0 - floatValue1;
						float rulesScore = rule.differenceScore;
						boolean b1 = diffScore >= rulesScore;
						Object key;
						if (b1) {
							key = maxEntry.getKey();
							String keyStr = (String) key;
							value0 = maxEntry.getValue();
							Float floatObj = (Float) value0;
							eae tmpPredictionResult = eae.k(keyStr, floatObj);
							predictionResult = tmpPredictionResult;
						} else {
							dzy failList = rule.predictionPassTypeList;
							key = failList.get(0);
							entry0 = failList.get(0);
							Float value = (Float) predectionRemap.get(entry0);
							eae summary = eae.k((String) key, value);
							predictionResult = summary;
						}
					}
				}
			}
			Object summaryObj = ret.get();
			boolean bCorrect = predictionResult != null;
			if (bCorrect) {
				boolean emptyResult = predictionResult.isEmpty();
				if (!emptyResult) {
					// result01 tests each configured error type against the result's key set via
					// PredicateCase(..., 17), and errorMatch tests them with PredicateBiFunction;
					// result01 alone sets the ML verdict below.
					dzy resultList = rule.predictionErrorTypeList;
					Stream arrayStream = resultList.stream();
					ear predicateSet = predictionResult.keySet();
					PredicateCase pred13 = new PredicateCase(predicateSet, 17);
					boolean result01 = arrayStream.anyMatch(pred13);
					Stream errorStream = resultList.stream();
					PredicateBiFunction predicate18 = new PredicateBiFunction(analyzer, predictionResult, 0);
					boolean errorMatch = errorStream.anyMatch(predicate18);
					AutoCameraProto.SummaryResult.Builder summaryBuilder = AutoCameraProto.SummaryResult
							.newBuilder();
					String filePath2 = file.toString();
					summaryBuilder.setFile(filePath2);
					SensorReadingMessage summaryReadMessage = (SensorReadingMessage) summaryObj;
					double summaryBlurryScore = summaryReadMessage.f;
					ResThresholdConfig predictionRules = analyzer.predictionMap;
					// This fail threshold comes from predictionMap and is separate from the pass
					// threshold stored in the message's g field.
					double blurryScoreFailThreshold = predictionRules.d;
					String failResultString = "fail";
					// The overall result is pass only if the blur score is at least the fail
					// threshold, result01 is false or the native flag b passed, and errorMatch is
					// false; for example, score 50 against a fail threshold of 60 fails whatever
					// the ML says.
					if (!(summaryBlurryScore < blurryScoreFailThreshold)
							&& (!result01 || summaryReadMessage.b)) {
						if (!errorMatch) {
							failResultString = "pass";
						}
					}
					summaryBuilder.setResult(failResultString);
					AutoCameraProto.MlDetail.Builder detailMlBuilder = AutoCameraProto.MlDetail.newBuilder();
					String result01String = "fail";
					if (!result01) {
						result01String = "pass";
					}
					detailMlBuilder.setMlResult(result01String);
					detailMlBuilder.putAllImagePredictionScores(predectionRemap);
					float rulesScore = rule.confidenceScore;
					detailMlBuilder.setConfidenceScore(rulesScore);
					float differenceScore2 = rule.differenceScore;
					detailMlBuilder.setDifferenceScore(differenceScore2);
					float highConfidenceScore = rule.highConfidenceScore;
					detailMlBuilder.setHighConfidenceScore(highConfidenceScore);
					detailMlBuilder.setMlDurationMs(healthMlDurationMs);
					AutoCameraProto.MlDetail detailMl = detailMlBuilder.build();
					summaryBuilder.setMlDetail(detailMl);
					AutoCameraProto.ResDetail.Builder detailResBuilder = AutoCameraProto.ResDetail.newBuilder();
					boolean resClassfic = summaryReadMessage.b;
					String resResultName = "fail";
					if (resClassfic) {
						resResultName = "pass";
					}
					detailResBuilder.setResResult(resResultName);
					boolean resColorCast = summaryReadMessage.c;
					String colorCastResultName = "fail";
					if (resColorCast) {
						colorCastResultName = "pass";
					}
					detailResBuilder.setColorCastResult(colorCastResultName);
					boolean irFilterResult2 = summaryReadMessage.d;
					String irFilterResultName = "fail";
					if (irFilterResult2) {
						irFilterResultName = "pass";
					}
					detailResBuilder.setIrcfPeelingResult(irFilterResultName);
					boolean blurryResult = summaryReadMessage.e;
					String blurryResultName = "fail";
					if (blurryResult) {
						blurryResultName = "pass";
					}
					detailResBuilder.setBlurryResult(blurryResultName);
					double blurryScore2 = summaryReadMessage.f;
					detailResBuilder.setBlurryScore(blurryScore2);
					double blurryScoreThreshold2 = summaryReadMessage.g;
					detailResBuilder.setBlurryThreshold(blurryScoreThreshold2);
					double blurryScoreFailThreshold2 = predictionRules.d;
					detailResBuilder.setBlurryThresholdToJudgeFail(blurryScoreFailThreshold2);
					detailResBuilder.setResDurationMs(diff);
					AutoCameraProto.ResDetail detailRes = detailResBuilder.build();
					summaryBuilder.setResDetail(detailRes);
					AutoCameraProto.SummaryResult summary = summaryBuilder.build();
					TestType cameraType = analyzer.cameraType;
					ImagePredictionLogData.Builder logBuilder = ImagePredictionLogData.builder();
					logBuilder.setExecutionName(cameraType);
					String cameraTypeStr = cameraType.value;
					String replaceStr = "auto_";
					String noAutoLocationString = "";
					// The title is the camera type's value with every auto_ removed, so a value
					// auto_x becomes x.
					String noAutoInTitleString = cameraTypeStr.replace(replaceStr, noAutoLocationString);
					logBuilder.setTitle(noAutoInTitleString);
					File parentFile = file.getParentFile();
					// The component id is the name of the file's parent folder; a path with no
					// parent makes getParentFile return null and throws here.
					String parentPath = parentFile.getName();
					logBuilder.setComponentId(parentPath);
					String fileFullPath = file.toString();
					logBuilder.setFileFullPath(fileFullPath);
					int listSize2 = dzy.d;
					dzu idListBuilder = new dzu<>();
					ear keySet = predictionResult.keySet();
					Iterator kIterator = keySet.iterator();
					// predictionResult is non-empty here, so its first key exists; it heads the
					// list, followed by the native defect names from h.
					Object nextKey = kIterator.next();
					idListBuilder.h((String) nextKey);
					idListBuilder.j(summaryReadMessage.h);
					dzy predectionTypes = idListBuilder.g();
					logBuilder.setPredictionTypeList(predectionTypes);
					logBuilder.setSummaryResult(summary);
					String summaryCameraResult = summary.getResult();
					logBuilder.setResult(summaryCameraResult);
					ImagePredictionLogData logData = logBuilder.build();
					return logData;
				}
			}
			// Reached when the result is empty, for example with fewer than two predictions in the
			// fallback, and returns log data from an untouched builder.
			ImagePredictionLogData logData = ImagePredictionLogData.builder().build();
			return logData;
		}
		return null;
	}

	public final Function compose(Function function) {
		return Function.super.compose(function);
	}
}
